package auth

import io.github.jan.supabase.SupabaseClient
import push.PushTokenManager

/**
 * Sign-in, sign-up with its e-mail code, password reset and sign-out against Supabase Auth.
 * Implemented by app.remote.SupabaseRemoteSource.
 */
interface AuthRepository {
    val supabase: SupabaseClient

    /** The same client under the name some helpers use. */
    val client: SupabaseClient get() = supabase

    val pushTokenManager: PushTokenManager

    fun getCurrentUserId(): String?

    /** Signs in admins and registered providers only; anyone else is signed out again. */
    suspend fun signIn(email: String, password: String): AuthResult.Outcome<LoginData>

    /** True when the account must still confirm its e-mail code. Throws with a readable message. */
    suspend fun signUp(
        email: String,
        password: String,
        prenom: String,
        nom: String,
        telephone: String,
        whatsapp: String,
        entreprise: String?,
    ): Boolean

    /** Throws on failure. */
    suspend fun resendEmailOtp(email: String)

    /** Checks the sign-up code, then writes the profile and provider rows. Throws on failure. */
    suspend fun verifyEmailOtp(
        email: String,
        otp: String,
        prenom: String,
        nom: String,
        telephone: String,
        whatsapp: String,
        entreprise: String?,
    )

    suspend fun requestPasswordReset(email: String): AuthResult.Outcome<Unit>

    suspend fun resendPasswordResetOtp(email: String): AuthResult.Outcome<Unit>

    suspend fun confirmPasswordReset(email: String, code: String, newPassword: String): AuthResult.Outcome<Unit>

    /** True when [userId] has an admin_users row. Throws when the lookup fails. */
    suspend fun isAdmin(userId: String): Boolean

    suspend fun signOut(): Result<Unit>
}
