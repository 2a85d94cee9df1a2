package app.remote

import auth.AuthRepository
import io.github.jan.supabase.auth.auth

/**
 * Clears the active Supabase session.
 *
 * [pushTokenManager] is cleared first (best-effort); its failure does not stop the sign-out.
 */
suspend fun AuthRepository.signOut(): Result<Unit> = runCatching {
    // The inner runCatching swallows a token-removal failure, so the session is still cleared.
    runCatching { pushTokenManager.removeToken() } // best-effort before session teardown
    supabase.auth.signOut()
}
