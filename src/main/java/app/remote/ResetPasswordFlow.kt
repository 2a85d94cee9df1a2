/*
 * Resets a password by verifying the recovery OTP, setting the new password, then signing out; the
 * first failing step ends the chain as a failed Result.
 */
package app.remote

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.OtpType

class ResetPasswordFlow(
    val owner: SupabaseRemoteSource,
    val email: String,
    val otp: String,
    val newPassword: String
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val auth = owner.supabase.auth
        auth.verifyEmailOtp(
            type = OtpType.Email.RECOVERY,
            email = email.trim().lowercase(),
            token = otp.trim()
        )
        // Runs after verification so it acts on the session that verification produced.
        auth.updateUser { password = newPassword }
        auth.signOut()
    }
}
