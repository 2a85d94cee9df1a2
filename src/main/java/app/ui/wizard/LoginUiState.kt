/*
 * Holds the form's inputs, loading flag and optional error text.
 */
package app.ui.wizard

data class LoginUiState(
    val email: String,val password: String,val isLoading: Boolean,val errorMessage: String?,
)
