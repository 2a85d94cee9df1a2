package app.remote

import app.model.Message
import app.model.Notification
import auth.ConfigProvider
import auth.MessagingRepository
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SupabaseNotificationRepository(
    private val supabase: SupabaseClient,
    private val notificationRepository: ConfigProvider,
    private val io: CoroutineDispatcher
) : MessagingRepository {
    override suspend fun getNotificationsByUser(userId: String): Result<List<Notification>> =
        runCatching {
            // runCatching wraps the dispatcher switch, so any failure during the fetch becomes a
            // failed Result.
            withContext(io) {
                fetchNotificationsByUser(userId)
            }
        }

    override suspend fun getNotificationsPage(userId: String, page: Int): Result<List<Notification>> =
        runCatching {
            withContext(io) {
                fetchNotificationsPage(userId, page)
            }
        }

    override suspend fun getNotificationById(
        userId: String,
        notificationId: String
    ): Result<Message> = runCatching {
        withContext(io) {
            // Arguments go in as notificationId then userId, the reverse of this method's
            // parameters.
            fetchNotificationById(notificationId, userId)
        }
    }

    private companion object
}
