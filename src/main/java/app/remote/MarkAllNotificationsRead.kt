package app.remote

import com.fentaren.provider.data.remote.dto.NotificationReadPatchDto
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from

/**
 * Marks the signed-in user's unread notifications as read by patching their rows. It throws
 * IllegalStateException when nobody is signed in.
 */
internal suspend fun BookingNotifier.markAllNotificationsRead() {
    val uid = supabase.auth.currentUserOrNull()?.id
        ?: error("Vous devez être connecté.")
    supabase.from("notifications").update(
        value = NotificationReadPatchDto(),
    ) {
        // Both conditions apply together, so only this user's rows that are still unread are
        // patched.
        filter {
            eq("user_id", uid)
            eq("is_read", false)
        }
    }
}
