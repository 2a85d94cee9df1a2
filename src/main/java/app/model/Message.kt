/*
 * Holds one message's text, its sender, its conversation and its creation time.
 */
package app.model

data class Message(
    val id: String,
    val conversationId: String,
    val senderId: String,
    val content: String,
    val createdAt: String
)
