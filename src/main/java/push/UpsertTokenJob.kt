/*
 * Writes the given token, paired with the signed-in user's id, into fcm_tokens, and does nothing
 * when no user is signed in.
 */
package push

import com.fentaren.provider.core.notifications.FcmTokenManager.FcmTokenUpsertDto
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from

class UpsertTokenJob(
    private val manager: PushTokenManager,
    private val token: String
) {
    suspend fun run() {
        val userId = manager.supabase.auth.currentUserOrNull()?.id ?: return
        manager.supabase.from("fcm_tokens")
            .upsert(listOf(FcmTokenUpsertDto(userId, token))) {
                // A row that already holds this token is updated rather than duplicated.
                onConflict = "token"
            }
    }
}
