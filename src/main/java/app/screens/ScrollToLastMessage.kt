/*
 * Animates a lazy list to the newest message held in the chat state.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal suspend fun ScrollToLastMessage(scrollState: LazyListState, messagesState: State<SupportAdminChatUiState>) {
    // An empty list would give a lastIndex of -1.
    if (messagesState.value.messages.isNotEmpty()) {
        scrollState.animateScrollToItem(messagesState.value.messages.lastIndex)
    }
}
