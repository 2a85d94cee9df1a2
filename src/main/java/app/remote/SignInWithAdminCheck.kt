/*
 * Signs in with email and password, then keeps the session only for a user id found in admin_users
 * or providers, otherwise signing out and failing; all errors end up in the returned Result.
 */
package app.remote

import auth.AuthRepository
import com.fentaren.provider.data.remote.dto.ProviderUpsertDto
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.postgrest.from
import kotlinx.serialization.json.JsonObject

suspend fun signInWithAdminCheck(client: AuthRepository, email: String, password: String): Result<Unit> = runCatching {
        client.supabase.auth.signInWith(Email) {
            this.email    = email
            this.password = password
        }
        // The id comes from the session that the sign-in just created.
        val userId = client.supabase.auth.currentUserOrNull()?.id
            ?: throw IllegalStateException("Session non établie après connexion.")
        // Seuls les administrateurs et les prestataires inscrits peuvent rester connectés
        val isAdmin = runCatching {
            // A failed admin query counts as not admin, so the providers check still runs.
            client.supabase.from("admin_users")
                .select { filter { eq("id", userId) }; limit(1) }
                .decodeList<JsonObject>()
                .firstOrNull() != null
        }.getOrDefault(false)
        if (!isAdmin) {
            val isProvider = runCatching {
                client.supabase.from("providers")
                    .select { filter { eq("id", userId) }; limit(1) }
                    .decodeList<JsonObject>()
                    .firstOrNull() != null
            }.getOrDefault(false)
            // A failed providers query is rejected the same way as a missing row.
            if (!isProvider) {
                client.supabase.auth.signOut()
                throw IllegalStateException("Ce compte n'existe pas sur cette plateforme. Vérifiez que vous utilisez la bonne application ou créez un nouveau compte avec une autre adresse email.")
            }
        }
        // Errors from the token refresh are swallowed so they never fail the sign-in.
        runCatching { client.pushTokenManager.refreshToken() }
    }
