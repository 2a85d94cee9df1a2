package app.remote

import auth.AuthRepository
import io.github.jan.supabase.auth.OtpType
import io.github.jan.supabase.auth.auth

/**
 * Completes sign-up by verifying the OTP (`type=signup`).
 * The email is trimmed and lowercased, the token trimmed.
 */
suspend fun AuthRepository.verifySignUpOtp(email: String, token: String): Result<Unit> = runCatching {
    val e = email.trim().lowercase()
    // A pasted code with spaces around it would otherwise not match.
    val t = token.trim()
    supabase.auth.verifyEmailOtp(type = OtpType.Email.SIGNUP, email = e, token = t)
}
