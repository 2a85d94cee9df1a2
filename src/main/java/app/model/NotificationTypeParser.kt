/*
 * Maps a stored notification type string onto NotificationType, ignoring letter case.
 */
package app.model

object NotificationTypeParser {
    /**
     * Null or unrecognized values fall back to GENERIC; for example, "New_Message" lowercases to
     * new_message and gives NEW_MESSAGE.
     */
    fun from(value: String?): NotificationType = when (value?.lowercase()) {
        "booking_confirmed" -> NotificationType.BOOKING_CONFIRMED
        "new_message" -> NotificationType.NEW_MESSAGE
        "password_changed" -> NotificationType.PASSWORD_CHANGED
        "promotion" -> NotificationType.PROMOTION
        else -> NotificationType.GENERIC
    }
}
