/*
 * Posts admin text through the repository cast to SupabaseDataSource, then updates the shared
 * state: success appends the saved message unless its id is already listed, and failure puts the
 * text back into input and sets sendError. Both paths clear isSending.
 */
package app.screens

import app.remote.SupabaseDataSource
import app.remote.insertSupportMessageAdmin
import com.fentaren.provider.feature.admin.SupportAdminChatViewModel
import kotlinx.coroutines.flow.update

private suspend fun SupportAdminChatViewModel.sendMessage(text: String) {
    (adminRepository as SupabaseDataSource).insertSupportMessageAdmin(conversationId, text)
        .onSuccess { saved ->
            _state.update { current ->
                if (current.messages.any { it.id == saved.id }) current.copy(isSending = false)
                else current.copy(messages = current.messages + saved, isSending = false)
            }
        }
        .onFailure { e -> _state.update { it.copy(input = text, isSending = false, sendError = e.toUserMessage()) } }
}
