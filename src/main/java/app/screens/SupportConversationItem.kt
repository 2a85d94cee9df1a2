package app.screens

/** A support conversation in the admin inbox. */
data class SupportConversationItem(
    val id: String,
    val clientName: String,
    val updatedAt: String?,
    val preview: String,
)
