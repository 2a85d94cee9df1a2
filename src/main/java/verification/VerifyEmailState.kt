package verification

/**
 * The e-mail code step as VerifyEmailViewModel holds it: the 6-digit code, the resend lock in
 * seconds (cooldown), the request flags and the error to show.
 */
data class VerifyEmailState(
    val email: String = "",
    val otp: String = "",
    val error: String? = null,
    val cooldown: Int = 0,
    val isResending: Boolean = false,
    val isVerifying: Boolean = false,
    val isVerified: Boolean = false,
)
