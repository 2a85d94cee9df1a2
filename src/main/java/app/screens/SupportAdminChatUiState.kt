/*
 * One immutable value for messages, draft input, loading and sending flags, and separate load and
 * send errors.
 */
package app.screens

data class SupportAdminChatUiState(
    val messages: List<SupportMessage> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val input: String = "",
    val isSending: Boolean = false,
    val sendError: String? = null,
)
