/*
 * Applies the read patch to the notifications row whose id equals notificationId, in a single
 * update.
 */
package app.remote

import com.fentaren.provider.data.remote.dto.NotificationReadPatchDto
import io.github.jan.supabase.postgrest.from

/** Marks the notification with [notificationId] as read. */
class MarkNotificationRead(
    private val client: SupabaseClientHolder,
    private val notificationId: String
) {
    /**
     * Errors from the update are not caught here and reach the caller.
     */
    suspend fun run() {
        client.supabase.from("notifications")
            .update(NotificationReadPatchDto()) { filter { eq("id", notificationId) } }
    }
}
