package app.model

/**
 * Kind of an in-app notification (column notifications.type). The order matters: NotificationCard
 * picks the icon by ordinal (PASSWORD_CHANGED is the lock at 2).
 */
enum class NotificationType {
    BOOKING_CONFIRMED,
    NEW_MESSAGE,
    PASSWORD_CHANGED,
    PROMOTION,
    GENERIC;

    companion object {
        fun from(value: String?): NotificationType = NotificationTypeParser.from(value)
    }
}
