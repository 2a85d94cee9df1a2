package app.messaging.ui

import state.UiState

/** State of the guest chat screen (ChatViewModel); Java reads the fields directly. */
data class ChatUiState(
    @JvmField val status: UiState,
    @JvmField val draft: String,
    @JvmField val sending: Boolean,
    @JvmField val error: String?,
)
