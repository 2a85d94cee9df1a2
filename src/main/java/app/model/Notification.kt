/*
 * Holds one notification for a user, with its typed kind, text, read flag and creation time.
 */
package app.model

data class Notification(
    val id: String,
    val userId: String,
    val type: NotificationType,
    val title: String,
    val body: String,
    val isRead: Boolean,
    val createdAt: String
)
