/*
 * Asks Supabase auth to resend the signup confirmation email to the trimmed, lowercased address,
 * returning any thrown error as a failed Result.
 */
package app.remote

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.OtpType

class ResendSignupEmail(
    val owner: SupabaseRemoteSource,
    val email: String
) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        owner.supabase.auth.resendEmail(
            type = OtpType.Email.SIGNUP,
            email = email.trim().lowercase()
        )
    }
}
