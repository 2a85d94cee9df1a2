package app.messaging

/** Other name of app.messaging.ui.ChatUiState. */
typealias ConversationUiState = app.messaging.ui.ChatUiState
