package auth

import app.model.Booking
import app.model.Notification
import io.github.jan.supabase.SupabaseClient

/**
 * The signed-in user's in-app notifications, and the notices sent to a guest when a booking is
 * confirmed or cancelled (e-mail, push, in-app row). Implemented by app.remote.BookingNotifier;
 * also named app.domain.NotificationRepository and app.remote.SupabaseClientHolder. It is a real
 * interface under this name because the Java DI code casts to auth.ConfigProvider.
 */
interface ConfigProvider {
    val supabase: SupabaseClient

    /** The user's 50 newest notifications, newest first. */
    suspend fun getNotifications(userId: String): List<Notification>

    suspend fun markAllAsRead(): Result<Unit>

    suspend fun markAsRead(id: String): Result<Unit>

    suspend fun sendCancellationNotice(booking: Booking)

    suspend fun sendBookingConfirmation(booking: Booking)

    suspend fun sendMessageNotice(message: String, recipientId: String)
}
