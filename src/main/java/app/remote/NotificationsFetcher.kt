/*
 * Loads one user's notifications from the Supabase notifications table through the repository's
 * client, decodes the rows as NotificationDto and maps each into a Notification, turning a null
 * body into an empty string.
 */
package app.remote

import app.model.NotificationType
import app.model.Notification
import com.fentaren.provider.data.remote.dto.NotificationDto
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order

/**
 * The user's 50 newest notifications.
 */
internal class NotificationsFetcher(
    private val repository: BookingNotifier,
    private val userId: String
) {
    suspend fun invoke(): List<Notification> {
        return repository.supabase.from("notifications")
            .select {
                filter {
                    // Only rows whose user_id equals this fetcher's userId are returned.
                    eq("user_id", userId)
                }
                // Sorting by created_at descending before limit(50) makes the cap keep the newest
                // rows.
                order("created_at", Order.DESCENDING)
                limit(50)
            }
            .decodeList<NotificationDto>()
            .map { dto ->
                Notification(
                    id = dto.id,
                    title = dto.title,
                    body = dto.body ?: "",
                    isRead = dto.isRead,
                    createdAt = dto.createdAt,
                    type = NotificationType.from(dto.type),
                    userId = dto.userId
                )
            }
    }
}
