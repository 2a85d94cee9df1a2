/*
 * Runs the email-code step after registration. It reads the sign-up fields from saved navigation
 * state under fixed keys and keeps the typed code, a resend countdown and busy flags in one state
 * flow. A 60-second countdown starts on creation, and resend works only once it reaches zero,
 * restarting it after a successful send. verify sends the six-digit code with the stored profile
 * fields to the repository and marks the state verified on success.
 */
package com.fentaren.provider.feature.auth.verifyemail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import verification.VerifyEmailState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * A missing key becomes an empty string. A blank entreprise becomes null, matching what
     * sign-up sends.
     */
    private val email: String    = savedStateHandle.get<String>("email")     ?: ""
    private val prenom: String   = savedStateHandle.get<String>("prenom")    ?: ""
    private val nom: String      = savedStateHandle.get<String>("nom")       ?: ""
    private val telephone: String = savedStateHandle.get<String>("telephone") ?: ""
    private val whatsapp: String  = savedStateHandle.get<String>("whatsapp")  ?: ""
    private val entreprise: String? =
        savedStateHandle.get<String>("entreprise")?.takeIf { it.isNotBlank() }

    private val _state = MutableStateFlow(
        VerifyEmailState(
            email = email,
        )
    )
    val state: StateFlow<VerifyEmailState> = _state.asStateFlow()

    /**
     * Kept so that starting a new countdown cancels the running one, leaving a single loop writing
     * cooldown.
     */
    private var cooldownJob: Job? = null

    init {
        // On démarre le cooldown sans renvoyer l'email.
        startCooldown()
    }

    fun onOtpChange(v: String) {
        // Digits locaux, tronqués à 6
        val digits = v.filter { c -> c.isDigit() }.take(6)
        _state.update { it.copy(otp = digits, error = null) }
    }

    /**
     * Shows the full value at once, then counts down once per second. With 60 the state reads 60,
     * then 59 after one second, and reaches 0 after 60 seconds.
     */
    fun startCooldown(seconds: Int = 60) {
        cooldownJob?.cancel()
        _state.update { it.copy(cooldown = seconds) }
        cooldownJob = viewModelScope.launch {
            for (remaining in seconds - 1 downTo 0) {
                delay(1000)
                _state.update { it.copy(cooldown = remaining) }
            }
        }
    }

    fun resend() {
        // isResending is set before the launch, so a second tap while the request runs returns
        // here.
        if (_state.value.cooldown > 0 || _state.value.isResending) return
        _state.update { it.copy(isResending = true, error = null) }
        viewModelScope.launch {
            runCatching { authRepository.resendEmailOtp(email) }
                .onSuccess {
                    _state.update { it.copy(isResending = false) }
                    // The countdown restarts only after a successful send. After a failure,
                    // cooldown stays at 0, so the user can retry at once.
                    startCooldown(60)
                }
                .onFailure { e ->
                    _state.update { it.copy(isResending = false, error = e.message) }
                }
        }
    }

    fun verify() {
        // The code is captured before launching, so the request sends the code that was
        // length-checked, even if the field changes meanwhile.
        val s = _state.value
        if (s.otp.length != 6) {
            _state.update { it.copy(error = "Entrez le code à 6 chiffres reçu par email.") }
            return
        }
        _state.update { it.copy(isVerifying = true, error = null) }
        viewModelScope.launch {
            runCatching {
                authRepository.verifyEmailOtp(email, s.otp, prenom, nom, telephone, whatsapp, entreprise)
            }.onSuccess {
                // isVerified is set only here. Failures keep it false and show the exception
                // message.
                _state.update { it.copy(isVerifying = false, isVerified = true) }
            }.onFailure { e ->
                _state.update { it.copy(isVerifying = false, error = e.message) }
            }
        }
    }

}
