package app.screens

/** A message of a support conversation. */
data class SupportMessage(
    val id: String,
    val conversationId: String?,
    val senderId: String?,
    val message: String,
    val createdAt: String?,
)
