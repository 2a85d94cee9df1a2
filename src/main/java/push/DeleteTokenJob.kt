/*
 * Deletes the fcm_tokens row that matches both the given token and the signed-in user's id.
 */
package push

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from

class DeleteTokenJob(
    private val manager: PushTokenManager,
    private val token: String
) {
    suspend fun run() {
        // With no signed-in user, the job returns without making any request.
        val userId = manager.supabase.auth.currentUserOrNull()?.id ?: return
        manager.supabase.from("fcm_tokens")
            .delete {
                filter {
                    eq("token", token)
                    eq("user_id", userId)
                }
            }
    }
}
