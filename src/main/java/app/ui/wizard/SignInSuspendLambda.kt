/*
 * Signs in with the given e-mail and the password from state. On success it saves a trimmed copy
 * of the e-mail under saved_email, clears the loading flag and then calls onLoginSuccess. On
 * failure it clears the loading flag and shows the error text.
 */
package app.ui.wizard

import app.util.toErrorMessage
import com.fentaren.provider.feature.auth.login.LoginViewModel
import kotlinx.coroutines.flow.update

internal suspend fun signIn(
    viewModel: LoginViewModel,
    email: String,
    state: LoginUiState,
    onLoginSuccess: () -> Unit
) {
    val result = viewModel.authRepository.signIn(email, state.password)
    if (result.isSuccess) {
        // Remember the e-mail address for the next sign-in.
        val editor = viewModel.credentialStore.prefs.edit()
        editor.putString("saved_email", email.trim())
        editor.apply()
        viewModel._uiState.update { it.copy(isLoading = false) }
        onLoginSuccess()
    } else {
        result.exceptionOrNull()?.let { error ->
            viewModel._uiState.update {
                it.copy(isLoading = false, errorMessage = toErrorMessage(error))
            }
        }
    }
}
