package app.auth.ui

/**
 * The reset step: code, new password and its confirmation, request flags, the resend lock in
 * seconds, the info and error texts, and whether the password was changed.
 */
data class ResetPasswordState(
    val email: String,
    val code: String,
    val newPassword: String,
    val confirmPassword: String,
    val isSubmitting: Boolean,
    val isResending: Boolean,
    val resendCooldownSeconds: Int,
    val infoMessage: String?,
    val errorMessage: String?,
    val isSuccess: Boolean,
)
