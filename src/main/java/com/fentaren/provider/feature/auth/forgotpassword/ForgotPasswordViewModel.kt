/*
 * Keeps the forgot-password screen state in a StateFlow and asks the repository to send a reset
 * code to the entered email. Editing the email clears any error. submit trims and checks the
 * email, marks loading, and on success raises codeSent, which the screen is expected to clear
 * through consumeCodeSent once it has acted on it.
 */
package com.fentaren.provider.feature.auth.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ui.ForgotPasswordUiState
import auth.AuthRepository
import auth.AuthResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _state = MutableStateFlow(ForgotPasswordUiState("", false, false, null))
    val state: StateFlow<ForgotPasswordUiState> = _state.asStateFlow()

    fun onEmailChange(v: String) = _state.update { it.copy(email = v, errorMessage = null) }
    /**
     * Resets the codeSent flag so the same true value is not acted on a second time.
     */
    fun consumeCodeSent() = _state.update { it.copy(codeSent = false) }

    fun submit() {
        // Because the email is trimmed first, input made only of spaces is rejected here and never
        // reaches the repository.
        val email = _state.value.email.trim()
        if (email.isBlank()) {
            _state.update { it.copy(errorMessage = "Email requis.") }
            return
        }
        _state.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            // Both result branches clear isLoading, so the loading flag never stays set after the
            // call returns.
            when (val r = authRepository.requestPasswordReset(email)) {
                is AuthResult.Success -> _state.update { it.copy(isLoading = false, codeSent = true) }
                is AuthResult.Error -> _state.update { it.copy(isLoading = false, errorMessage = r.message) }
            }
        }
    }
}
