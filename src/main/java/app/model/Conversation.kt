/*
 * Holds one chat thread between two participants, plus the other user's name and phone and a
 * preview of the latest message.
 */
package app.model

data class Conversation(
    val id: String,
    val participant1Id: String,
    val participant2Id: String,
    val updatedAt: String,
    val createdAt: String,
    val otherUserId: String,
    val otherUserName: String,
    val otherUserPhone: String?,
    val lastMessage: String,
    val lastMessageTime: String
)
