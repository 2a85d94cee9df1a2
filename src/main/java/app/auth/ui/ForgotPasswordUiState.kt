package app.auth.ui

/**
 * The forgotten-password step: the e-mail typed, the spinner flag, whether the code went out
 * (the screen then opens the code step) and the error to show.
 */
data class ForgotPasswordUiState(
    val email: String,
    val isLoading: Boolean,
    val codeSent: Boolean,
    val errorMessage: String?,
)
