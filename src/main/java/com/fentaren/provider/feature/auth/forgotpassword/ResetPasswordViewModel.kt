/*
 * Drives the screen where the user enters the emailed code and a new password, and can ask for a
 * fresh code behind a 30-second countdown. The email comes from the saved-state argument "email".
 * One cooldown job counts resendCooldownSeconds down to zero. resendCode is refused while that
 * value is above zero, and a successful resend restarts the countdown. submit checks the code
 * length, the password length and the confirmation before it calls confirmPasswordReset.
 */
package com.fentaren.provider.feature.auth.forgotpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.ui.ResetPasswordState
import auth.AuthRepository
import auth.AuthResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import credentials.CredentialStore

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
    private val credentialStore: CredentialStore,
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, which makes resendCode return at once because
     * the email is blank.
     */
    private val emailArg: String = savedStateHandle.get<String>("email") ?: ""
    private val _state = MutableStateFlow(
        ResetPasswordState(emailArg, "", "", "", false, false, 0, null, null, false),
    )
    val state: StateFlow<ResetPasswordState> = _state.asStateFlow()

    /**
     * Holds the only running countdown, so startCooldown can cancel it before launching a new one.
     */
    private var cooldownJob: Job? = null

    init {
        // Counting starts when the ViewModel is built, so resending is blocked for the first 30
        // seconds.
        startCooldown()
    }

    private fun startCooldown(seconds: Int = 30) {
        // Cancelling first stops two loops from decrementing the same field at once and making it
        // drop twice per second.
        cooldownJob?.cancel()
        _state.update { it.copy(resendCooldownSeconds = seconds) }
        cooldownJob = viewModelScope.launch {
            var restant = seconds
            // With the default of 30, each one-second delay publishes 29, 28, and so on, until 0
            // is written after about 30 seconds and the loop ends.
            while (restant > 0) {
                delay(1_000L)
                restant--
                _state.update { it.copy(resendCooldownSeconds = restant) }
            }
        }
    }

    /**
     * Non-digits are dropped and the result is capped at six characters. For example, "12a-34 567"
     * becomes "123456".
     */
    fun onCodeChange(v: String) =
        _state.update { it.copy(code = v.filter(Char::isDigit).take(6), errorMessage = null) }

    fun onPasswordChange(v: String) = _state.update { it.copy(newPassword = v, errorMessage = null) }

    fun onConfirmChange(v: String) =
        _state.update { it.copy(confirmPassword = v, errorMessage = null) }

    /** Renvoie un nouveau code. */
    fun resendCode() {
        val email = _state.value.email.trim()
        // The three guards block a blank email, a running countdown and a resend that is already
        // in flight.
        if (email.isBlank() || _state.value.resendCooldownSeconds > 0 || _state.value.isResending) return
        _state.update { it.copy(isResending = true, infoMessage = null, errorMessage = null) }
        viewModelScope.launch {
            when (val r = authRepository.resendPasswordResetOtp(email)) {
                is AuthResult.Success -> {
                    _state.update { it.copy(isResending = false, infoMessage = "Un nouveau code a été envoyé.") }
                    // The countdown restarts only on success. After an error the countdown is
                    // already at 0, so the user can retry at once.
                    startCooldown()
                }
                is AuthResult.Error -> _state.update { it.copy(isResending = false, errorMessage = r.message) }
            }
        }
    }

    fun submit() {
        // Takes one snapshot, so the request uses these values even if the fields change while it
        // runs.
        val s = _state.value
        // The checks run in order, and only the first failing rule sets its message.
        if (s.code.length != 6) {
            _state.update { it.copy(errorMessage = "Entrez le code à 6 chiffres reçu par email.") }
            return
        }
        // Length counts characters, so "1234567" (7 characters) fails and "12345678" passes.
        if (s.newPassword.length < 8) {
            _state.update { it.copy(errorMessage = "Le mot de passe doit faire au moins 8 caractères.") }
            return
        }
        if (s.newPassword != s.confirmPassword) {
            _state.update { it.copy(errorMessage = "Les mots de passe ne correspondent pas.") }
            return
        }

        _state.update { it.copy(isSubmitting = true, infoMessage = null, errorMessage = null) }
        viewModelScope.launch {
            // Only the email is trimmed. The code and the password are sent exactly as stored.
            when (val r = authRepository.confirmPasswordReset(s.email.trim(), s.code, s.newPassword)) {
                is AuthResult.Success -> _state.update { it.copy(isSubmitting = false, isSuccess = true) }
                is AuthResult.Error -> _state.update { it.copy(isSubmitting = false, errorMessage = r.message) }
            }
        }
    }
}
