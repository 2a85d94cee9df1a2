/*
 * Handles the sign-in form. On creation it restores a remembered email from the credentialStore
 * preferences. It then checks the input, calls signIn, and on success stores the returned tokens
 * and partner details through credentialStore before running the caller's onSuccess. Failures end
 * up in uiState.errorMessage, which is cleared whenever either field changes.
 */
package com.fentaren.provider.feature.auth.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.util.Patterns
import app.ui.wizard.LoginUiState
import auth.AuthRepository
import auth.AuthResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import credentials.CredentialStore

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val credentialStore: CredentialStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(LoginUiState("", "", false, null))
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    init {
        // Pré-remplit l'email mémorisé lors d'une connexion précédente.
        val savedEmail = credentialStore.prefs.getString("saved_email", null)
        // A missing or blank stored value keeps the empty default email.
        if (!savedEmail.isNullOrBlank()) {
            _uiState.update { it.copy(email = savedEmail) }
        }
    }

    fun onEmailChange(v: String) = _uiState.update { it.copy(email = v, errorMessage = null) }

    fun onPasswordChange(v: String) = _uiState.update { it.copy(password = v, errorMessage = null) }

    fun submit(onSuccess: () -> Unit) {
        // Takes one snapshot, so the same email and password are both checked and sent to signIn.
        val state = _uiState.value
        val email = state.email.trim()
        // Uses Android's email pattern after trimming. An input such as "user@" fails this check.
        if (email.isBlank() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _uiState.update { it.copy(errorMessage = "Email invalide.") }
            return
        }
        // A password made only of spaces is rejected. Any other password is sent untrimmed,
        // exactly as typed.
        if (state.password.isBlank()) {
            _uiState.update { it.copy(errorMessage = "Mot de passe requis.") }
            return
        }
        _uiState.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            when (val result = authRepository.signIn(email, state.password)) {
                is AuthResult.Success -> {
                    // Credentials are saved before loading is cleared and before onSuccess runs.
                    // When partner.name is null, fullName is stored as the partner name instead.
                    credentialStore.saveCredentialsAfterLogin(
                        email = email,
                        password = state.password,
                        accessToken = result.data.supabaseAccessToken,
                        refreshToken = result.data.supabaseRefreshToken,
                        partnerId = result.data.partner.id,
                        partnerName = result.data.partner.name ?: result.data.fullName,
                        partnerLogo = result.data.partner.logoUrl,
                    )
                    _uiState.update { it.copy(isLoading = false) }
                    // This runs inside the viewModelScope coroutine, so if the ViewModel is
                    // cleared before signIn returns, onSuccess may never be called.
                    onSuccess()
                }
                is AuthResult.Error -> _uiState.update {
                    // A null message from the repository is replaced by a generic connection
                    // error, so the form always shows some text.
                    it.copy(isLoading = false, errorMessage = result.message ?: "Erreur de connexion")
                }
            }
        }
    }
}
