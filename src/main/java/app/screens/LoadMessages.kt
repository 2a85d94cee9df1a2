package app.screens

import com.fentaren.provider.feature.admin.SupportAdminChatViewModel
import kotlinx.coroutines.flow.update

private suspend fun SupportAdminChatViewModel.loadMessages() {
    // Clearing error here hides an earlier error while the new load runs.
    _state.update { it.copy(isLoading = true, error = null) }
    // Both outcomes reset isLoading.
    runCatching { adminRepository.getSupportMessages(conversationId) }
        .onSuccess { messages -> _state.update { it.copy(messages = messages, isLoading = false) } }
        .onFailure { e -> _state.update { it.copy(isLoading = false, error = e.toUserMessage()) } }
}
