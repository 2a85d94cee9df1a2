/*
 * Keeps the provider profile screen's state in one StateFlow and applies each user action by
 * copying ProfileUiState. When the view model is built it reads the signed-in user's id and
 * session email. A coroutine then loads the provider record, turns its avatar path into a signed
 * URL, and fetches rating stats and the newest verification request. Phone and professional fields
 * are edited as drafts; a save sends a copy of the loaded provider to the repository and stores
 * that copy on success. Verification checks the identifiers and documents, uploads them one after
 * another, then saves the request; app updates move through checking, available, downloading,
 * ready and failed states.
 */
package com.fentaren.provider.feature.profile

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.ProfileUiState
import app.state.ErrorState
import app.state.IdleState
import app.state.LoadingState
import app.state.SuccessState
import app.update.DownloadFailed
import app.update.Downloading
import app.update.ReadyToInstall
import app.update.UpdateAvailable
import app.update.UpdateDownloader
import app.update.UpdateState
import auth.AppUpdateRepository
import auth.AuthRepository
import auth.DashboardRepository
import auth.ProviderRepository
import auth.StorageRepository
import auth.VerificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.jan.supabase.auth.auth
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val providerRepository: ProviderRepository,
    private val authRepository: AuthRepository,
    private val dashboardRepository: DashboardRepository,
    private val storageRepository: StorageRepository,
    private val verificationRepository: VerificationRepository,
    private val appUpdateRepository: AppUpdateRepository,
    private val apkDownloader: UpdateDownloader,
) : ViewModel() {

    /**
     * Every write goes through update with copy, so an update from one coroutine does not drop the
     * fields set by another.
     */
    private val _state = MutableStateFlow(ProfileUiState())
    val state: StateFlow<ProfileUiState> = _state.asStateFlow()

    init {
        load()
    }

    private fun load() {
        // With no signed-in user nothing is loaded, and the state keeps its defaults, including a
        // blank email.
        val userId = authRepository.getCurrentUserId() ?: return
        val email = authRepository.supabase.auth.currentSessionOrNull()
            ?.user?.email.orEmpty()

        // The email is set before the coroutine starts, so it shows while the provider fetch is
        // still running.
        _state.update { it.copy(email = email) }
        viewModelScope.launch { loadProfile(userId) }
    }

    // ── Téléphone ─────────────────────────────────────────────────────────────

    fun startEditingTelephone() {
        // Entering edit mode clears the previous save result, so an old success or error is not
        // shown over the new edit.
        _state.update { it.copy(isEditingTelephone = true, saveState = IdleState) }
    }

    fun cancelEditingTelephone() {
        // Cancel restores the number from provider, the last loaded or saved record, not from the
        // draft; if no provider was loaded, the draft becomes blank.
        val originalPhone = _state.value.provider?.phone.orEmpty()
        _state.update { it.copy(telephone = originalPhone, isEditingTelephone = false, saveState = IdleState) }
    }

    fun onTelephoneChange(v: String) {
        _state.update { it.copy(telephone = v, saveState = IdleState) }
    }

    fun saveTelephone() {
        // A save needs a signed-in user and a loaded provider; if either is missing, it returns
        // without any state change.
        authRepository.getCurrentUserId() ?: return
        val provider = _state.value.provider ?: return
        val phone = _state.value.telephone.trim()

        // A draft of "   " trims to blank and gives this error without calling the repository.
        if (phone.isBlank()) {
            _state.update { it.copy(saveState = ErrorState("Le numéro de téléphone est requis.")) }
            return
        }

        _state.update { it.copy(saveState = LoadingState) }

        viewModelScope.launch {
            // Only phone changes on a copy of the provider captured before launch, so the other
            // fields keep their loaded values. On success that same copy becomes provider, so a
            // later cancel restores the saved number.
            providerRepository.saveProvider(provider.copy(phone = phone))
                .onSuccess {
                    _state.update {
                        it.copy(
                            saveState = SuccessState(Unit),
                            provider = provider.copy(phone = phone),
                        )
                    }
                }
                .onFailure { e ->
                    _state.update { it.copy(saveState = ErrorState(e.message ?: "Erreur lors de la sauvegarde")) }
                }
        }
    }

    // ── Informations professionnelles ─────────────────────────────────────────

    fun startEditingProfile() {
        _state.update { it.copy(isEditingProfile = true, profileSaveState = IdleState) }
    }

    /**
     * Like the phone cancel, this rebuilds all three drafts from the stored provider and maps its
     * null fields to empty strings.
     */
    fun cancelEditingProfile() {
        val original = _state.value.provider
        _state.update {
            it.copy(
                prenom = original?.firstName.orEmpty(),
                nom = original?.lastName.orEmpty(),
                entreprise = original?.company.orEmpty(),
                isEditingProfile = false,
                profileSaveState = IdleState,
            )
        }
    }

    fun onPrenomChange(v: String) {
        _state.update { it.copy(prenom = v, profileSaveState = IdleState) }
    }

    fun onNomChange(v: String) {
        _state.update { it.copy(nom = v, profileSaveState = IdleState) }
    }

    fun onEntrepriseChange(v: String) {
        _state.update { it.copy(entreprise = v, profileSaveState = IdleState) }
    }

    /**
     * Unlike saveTelephone, there is no blank check here, so trimmed empty names or company are
     * saved as empty strings.
     */
    fun saveProfile() {
        authRepository.getCurrentUserId() ?: return
        val provider = _state.value.provider ?: return
        val prenom = _state.value.prenom.trim()
        val nom = _state.value.nom.trim()
        val entreprise = _state.value.entreprise.trim()

        _state.update { it.copy(profileSaveState = LoadingState) }

        viewModelScope.launch {
            providerRepository.saveProvider(
                provider.copy(
                    firstName = prenom,
                    lastName = nom,
                    company = entreprise,
                )
            ).onSuccess {
                // On success profileSaveState goes back to IdleState rather than SuccessState,
                // unlike the phone save.
                _state.update {
                    it.copy(
                        profileSaveState = IdleState,
                        provider = provider.copy(firstName = prenom, lastName = nom, company = entreprise),
                    )
                }
            }.onFailure { e ->
                _state.update { it.copy(profileSaveState = ErrorState(e.message ?: "Erreur lors de la sauvegarde")) }
            }
        }
    }

    // ── Avatar ────────────────────────────────────────────────────────────────

    fun uploadAvatar(uri: Uri) {
        val userId = authRepository.getCurrentUserId() ?: return
        _state.update { it.copy(photoUploadState = LoadingState) }
        viewModelScope.launch {
            // There are two steps: the upload returns a storage path, then that path is written to
            // the provider record. Only when both succeed is photoUrl set, and here it holds the
            // raw path, while loadProfile puts a signed URL there.
            storageRepository.uploadAvatar(uri).onSuccess { path ->
                providerRepository.saveAvatarUrl(userId, path)
                    .onSuccess { _state.update { it.copy(photoUrl = path, photoUploadState = IdleState) } }
                    .onFailure { e -> _state.update { it.copy(photoUploadState = ErrorState(e.message ?: "Erreur lors de la sauvegarde")) } }
            }.onFailure { e ->
                _state.update { it.copy(photoUploadState = ErrorState(e.message ?: "Erreur lors du téléversement")) }
            }
        }
    }

    // ── Verification ─────────────────────────────────────────────────────────

    fun onNpiChange(v: String) {
        // Non-digits are removed before the cap, so "12-34 5678901" becomes "12345678901" and then
        // "1234567890".
        _state.update { it.copy(npi = v.filter { c -> c.isDigit() }.take(10)) }
    }

    fun onIfuChange(v: String) {
        // This is the same filter as the NPI, capped at 13 digits to match IFU_REGEX.
        _state.update { s -> s.copy(ifu = v.filter { c -> c.isDigit() }.take(13)) }
    }

    fun onRcChange(v: String) {
        // RC is stored as typed; only blankness is checked when submitting.
        _state.update { it.copy(rc = v) }
    }

    fun onNpiDocPicked(uri: Uri) = _state.update { it.copy(npiDocUri = uri) }
    fun onIfuDocPicked(uri: Uri) = _state.update { it.copy(ifuDocUri = uri) }
    fun onRcDocPicked(uri: Uri) = _state.update { it.copy(rcDocUri = uri) }
    /**
     * Clearing only drops the URI; the matching number field stays as it is.
     */
    fun clearNpiDoc() = _state.update { it.copy(npiDocUri = null) }
    fun clearIfuDoc() = _state.update { it.copy(ifuDocUri = null) }
    fun clearRcDoc() = _state.update { it.copy(rcDocUri = null) }
    fun dismissVerifSuccess() = _state.update { it.copy(verificationStatus = IdleState) }

    fun submitVerification() {
        val providerId = authRepository.getCurrentUserId() ?: return
        // This snapshot is used for the whole submission, including the uploads, so edits made
        // after tapping submit change nothing that is sent.
        val cur = _state.value
        val npi = cur.npi.trim()
        val ifu = cur.ifu.trim()
        val rc = cur.rc.trim()

        // The first rule that fails gives the message. For example, a valid NPI with its document,
        // a blank IFU and RC "A1" with no document skips the IFU rules and gives the RC document
        // message.
        val err: String? = when {
            npi.isBlank() -> "Le NPI est obligatoire."
            !npi.matches(NPI_REGEX) -> "Le NPI doit contenir exactement 10 chiffres."
            cur.npiDocUri == null -> "Veuillez joindre votre CIP (carte d'identité biométrique) — obligatoire."
            ifu.isBlank() && rc.isBlank() -> "Renseignez votre IFU ou votre RC (au moins un est requis)."
            ifu.isNotBlank() && !ifu.matches(IFU_REGEX) -> "L'IFU doit contenir exactement 13 chiffres."
            ifu.isNotBlank() && cur.ifuDocUri == null -> "Veuillez joindre le justificatif de l'IFU."
            rc.isNotBlank() && cur.rcDocUri == null -> "Veuillez joindre le justificatif du RC."
            else -> null
        }

        if (err != null) {
            _state.update { it.copy(verificationStatus = ErrorState(err)) }
            return
        }

        _state.update { it.copy(verificationStatus = LoadingState) }
        viewModelScope.launch {
            // The validation above returned early when npiDocUri was null, so the non-null
            // assertion holds. The uploads run one at a time, and the first failure ends the
            // coroutine.
            val npiUrl = verificationRepository.uploadDoc(cur.npiDocUri!!, "cip_npi")
                .getOrElse { e -> _state.update { it.copy(verificationStatus = ErrorState(e.message ?: "Erreur upload NPI")) }; return@launch }
            // A failed IFU or RC upload stops the submission too, as a request saved without its
            // document would break the rule above.
            val ifuUrl = if (cur.ifuDocUri != null) verificationRepository.uploadDoc(cur.ifuDocUri, "ifu")
                .getOrElse { e -> _state.update { it.copy(verificationStatus = ErrorState(e.message ?: "Erreur upload IFU")) }; return@launch } else null
            val rcUrl = if (cur.rcDocUri != null) verificationRepository.uploadDoc(cur.rcDocUri, "rc")
                .getOrElse { e -> _state.update { it.copy(verificationStatus = ErrorState(e.message ?: "Erreur upload RC")) }; return@launch } else null

            // The trimmed numbers are passed even when blank, together with a null URL for any
            // document that was not attached.
            verificationRepository.saveRequest(providerId, cur.provider, npi, ifu, rc, npiUrl, ifuUrl, rcUrl)
                .onSuccess { _state.update { it.copy(verificationStatus = SuccessState(Unit)) } }
                .onFailure { e -> _state.update { it.copy(verificationStatus = ErrorState(e.message ?: "Erreur lors de la sauvegarde")) } }
            // The status card then shows the newest request.
            verificationRepository.fetchBasicProfile(providerId)
                .onSuccess { req -> _state.update { it.copy(lastVerifRequest = req) } }
        }
    }

    // ── App update ────────────────────────────────────────────────────────────

    fun checkForUpdate(currentVersionCode: Int) {
        viewModelScope.launch {
            // Checking is set inside the coroutine, just before the repository call.
            _state.update { it.copy(appUpdateState = UpdateState.Checking) }
            appUpdateRepository.getLatestVersion(currentVersionCode)
                .onSuccess { info ->
                    _state.update {
                        // A null result means no newer version than currentVersionCode. A failure
                        // below also maps to NoUpdate, so an error looks the same as being up to
                        // date.
                        it.copy(appUpdateState = if (info != null) UpdateAvailable(info) else UpdateState.NoUpdate)
                    }
                }
                .onFailure { _state.update { it.copy(appUpdateState = UpdateState.NoUpdate) } }
        }
    }

    fun startUpdateDownload() {
        val currentState = _state.value.appUpdateState
        // Downloading only starts from UpdateAvailable or DownloadFailed. In any other state, such
        // as Downloading or ReadyToInstall, it returns, so a second tap during a download does not
        // start another one.
        val info = when (currentState) {
            is UpdateAvailable -> currentState.info
            is DownloadFailed -> currentState.info
            else -> return
        }
        viewModelScope.launch {
            // The progress bar starts at 0; each progress callback then replaces the state with a
            // new Downloading value.
            _state.update { it.copy(appUpdateState = Downloading(info, 0)) }
            // DownloadFailed keeps info, so calling this again retries the same apkUrl.
            apkDownloader.downloadWithProgress(info.apkUrl) { progress ->
                _state.update { it.copy(appUpdateState = Downloading(info, progress)) }
            }.onSuccess { file ->
                _state.update { it.copy(appUpdateState = ReadyToInstall(info, file)) }
            }.onFailure { e ->
                _state.update { it.copy(appUpdateState = DownloadFailed(info, e.message.orEmpty())) }
            }
        }
    }

    /**
     * onSignedOut runs only on success; a failure is reported through saveState, the same field
     * the phone save uses.
     */
    fun signOut(onSignedOut: () -> Unit) {
        viewModelScope.launch {
            authRepository.signOut()
                .onSuccess { onSignedOut() }
                .onFailure { e -> _state.update { it.copy(saveState = ErrorState(e.message ?: "Erreur lors de la déconnexion")) } }
        }
    }

    // ── Private coroutines ────────────────────────────────────────────────────

    private suspend fun loadProfile(userId: String) {
        // A null provider is not an error: loading ends in IdleState and the drafts keep their
        // defaults.
        providerRepository.getProvider(userId)
            .onSuccess { provider ->
                if (provider != null) {
                    // The drafts are seeded from the record, with null fields turned into empty
                    // strings, so cancel and save start from the stored values.
                    _state.update { cur ->
                        cur.copy(
                            provider = provider,
                            prenom = provider.firstName.orEmpty(),
                            nom = provider.lastName.orEmpty(),
                            entreprise = provider.company.orEmpty(),
                            telephone = provider.phone.orEmpty(),
                            loadState = IdleState,
                        )
                    }
                    // A stored avatar path is turned into a signed URL for display; a blank path
                    // or a failed resolve leaves photoUrl unchanged.
                    val avatarPath = provider.avatarUrl
                    if (!avatarPath.isNullOrBlank()) {
                        storageRepository.resolveAvatarUrl(avatarPath)
                            .onSuccess { signedUrl -> _state.update { it.copy(photoUrl = signedUrl) } }
                    }
                } else {
                    _state.update { it.copy(loadState = IdleState) }
                }
            }
            .onFailure { e ->
                _state.update { it.copy(loadState = ErrorState(e.message ?: "Erreur lors du chargement du profil")) }
            }
        // The rating stats and the newest verification request follow; a failure keeps the
        // previous value.
        dashboardRepository.fetchReviews(userId)
            .onSuccess { stats -> _state.update { it.copy(stats = stats) } }
        verificationRepository.fetchBasicProfile(userId)
            .onSuccess { req -> _state.update { it.copy(lastVerifRequest = req) } }
    }

    private companion object {
        /**
         * These patterns are anchored at both ends, so only a whole string of exactly 10 digits
         * (NPI) or exactly 13 digits (IFU) matches.
         */
        val NPI_REGEX = Regex("""^\d{10}$""")
        val IFU_REGEX = Regex("""^\d{13}$""")
    }
}
