package form

/**
 * The sign-up form as RegisterViewModel holds it: the seven fields, the consent box, the spinner
 * flag and the first failed check's message.
 */
data class RegisterFormState(
    val prenom: String = "",
    val nom: String = "",
    val email: String = "",
    val telephone: String = "",
    val whatsapp: String = "",
    val password: String = "",
    val entreprise: String = "",
    val acceptTerms: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null,
) {
    /** The form's name for [acceptTerms]. */
    val consent: Boolean get() = acceptTerms
}
