/*
 * Asks Supabase Auth to send a password-reset email, returning any error as a failed Result.
 */
package app.remote

import auth.AuthRepository
import io.github.jan.supabase.auth.auth

// ── Réinitialisation du mot de passe ─────────────────────────────────────────

suspend fun resetPassword(client: AuthRepository, email: String): Result<Unit> = runCatching {
    // Surrounding spaces and letter case in the typed address are dropped before the request.
    val normalizedEmail = email.trim().lowercase()
    client.supabase.auth.resetPasswordForEmail(normalizedEmail)
    }
