/*
 * Holds the registration form in one state flow, checks it on submit and calls the auth
 * repository's sign-up in a coroutine. Each change handler replaces one field through a copy of
 * the state. submit checks the fields in a fixed order and shows the first failure as error; if
 * all pass, register sets loading, takes a snapshot and signs up. The Boolean that sign-up returns
 * decides whether the caller goes to email confirmation, receiving the trimmed fields, or straight
 * to success.
 */
package com.fentaren.provider.feature.auth.register

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import form.RegisterFormState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * All field writes go through update, whose atomic compare-and-set keeps one field change from
     * overwriting another made at the same time.
     */
    private val _uiState = MutableStateFlow(RegisterFormState())
    val uiState: StateFlow<RegisterFormState> = _uiState.asStateFlow()

    fun onPrenomChange(v: String) {
        _uiState.update { it.copy(prenom = v) }
    }

    fun onNomChange(v: String) {
        _uiState.update { it.copy(nom = v) }
    }

    fun onEmailChange(v: String) {
        _uiState.update { it.copy(email = v) }
    }

    fun onTelephoneChange(v: String) {
        _uiState.update { s -> s.copy(telephone = v) }
    }

    fun onWhatsappChange(v: String) {
        _uiState.update { s -> s.copy(whatsapp = v) }
    }

    fun onPasswordChange(v: String) {
        _uiState.update { it.copy(password = v) }
    }

    fun onEntrepriseChange(v: String) {
        _uiState.update { it.copy(entreprise = v) }
    }

    fun onConsentChange(v: Boolean) {
        _uiState.update { it.copy(acceptTerms = v) }
    }

    /**
     * Only the first failing check sets error. For example, unchecked terms plus a bad email shows
     * only the terms message. WhatsApp and entreprise are not checked here.
     */
    fun submit(onSuccess: () -> Unit, onNeedsConfirmation: (email: String, prenom: String, nom: String, telephone: String, whatsapp: String, entreprise: String) -> Unit) {
        val s = _uiState.value

        val email = s.email.trim()
        val phone = s.telephone.trim()

        when {
            !s.acceptTerms -> _uiState.update { it.copy(error = "Vous devez accepter la Politique et les CGU.") }
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                _uiState.update { it.copy(error = "Email invalide.") }
            // The password is measured untrimmed, so spaces count toward the 8 characters.
            s.password.length < 8 ->
                _uiState.update { it.copy(error = "Mot de passe : 8 caractères minimum.") }
            s.prenom.isBlank() || s.nom.isBlank() ->
                _uiState.update { it.copy(error = "Prénom et nom requis.") }
            // The length counts every character, including '+' and spaces. For example, "+33 6 12"
            // is 8 characters with 5 digits and passes.
            phone.length < 8 || !phone.all { c -> c.isDigit() || c == '+' || c == ' ' } ->
                _uiState.update { it.copy(error = "Numéro de téléphone invalide (8 chiffres minimum).") }
            else -> register(onSuccess, onNeedsConfirmation)
        }
    }

    private fun register(onSuccess: () -> Unit, onNeedsConfirmation: (email: String, prenom: String, nom: String, telephone: String, whatsapp: String, entreprise: String) -> Unit) {
        // Error is cleared and loading set before the snapshot. Sign-up then uses the snapshot
        // values, not edits typed while the request runs.
        _uiState.update { it.copy(isLoading = true, error = null) }
        val snap = _uiState.value
        // The confirmation callback gets entreprise as a trimmed string that may be empty. The
        // verify screen turns a blank value back into null.
        viewModelScope.launch {
            // Any exception thrown by sign-up reaches onFailure, and its message, possibly null,
            // becomes the shown error.
            runCatching {
                // A blank entreprise is sent as null. The other fields are trimmed, except the
                // password, which is sent as typed.
                authRepository.signUp(
                    snap.email.trim(),
                    snap.password,
                    snap.prenom.trim(),
                    snap.nom.trim(),
                    snap.telephone.trim(),
                    snap.whatsapp.trim(),
                    snap.entreprise.trim().ifBlank { null },
                )
            }.onSuccess { needsConfirmation ->
                _uiState.update { it.copy(isLoading = false) }
                // Selon la réponse : confirmation par email ou inscription terminée
                if (needsConfirmation) onNeedsConfirmation(snap.email.trim(), snap.prenom.trim(), snap.nom.trim(), snap.telephone.trim(), snap.whatsapp.trim(), snap.entreprise.trim()) else onSuccess()
            }.onFailure { e ->
                _uiState.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }
}
