/*
 * Appends an incoming support message to the view model's state unless a message with the same id
 * is already listed.
 */
package app.screens

import com.fentaren.provider.feature.admin.SupportAdminChatViewModel
import kotlinx.coroutines.flow.update

private suspend fun SupportAdminChatViewModel.collectIncomingMessages(incoming: SupportMessage) {
    _state.update { current ->
        if (current.messages.any { it.id == incoming.id }) current
        else current.copy(messages = current.messages + incoming)
    }
}
