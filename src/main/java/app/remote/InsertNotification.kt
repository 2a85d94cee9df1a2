/*
 * Adds a notification with the given title and body for the signed-in user. It returns silently
 * when nobody is signed in.
 */
package app.remote

import com.fentaren.provider.data.remote.dto.NotificationInsertDto
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from

internal suspend fun BookingNotifier.insertNotification(title: String, body: String) {
    val uid = supabase.auth.currentUserOrNull()?.id ?: return
    supabase.from("notifications").insert(
        NotificationInsertDto(userId = uid, title = title, body = body),
    )
}
