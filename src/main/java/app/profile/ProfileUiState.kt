/*
 * Holds everything the profile screen renders as one immutable value, which the profile functions
 * replace through copy inside the view model's state flow update. It groups the loaded provider
 * and the editable phone and name fields with their edit flags. It also holds separate save and
 * upload states, review stats, the verification inputs with their document URIs and status, and
 * the app update result.
 */
package app.profile

import android.net.Uri
import app.approvals.ApprovalsUiState
import app.model.ReviewStats
import app.model.Provider
import app.model.VerificationRequest
import app.update.UpdateState
import state.IdleState
import state.LoadingState

/**
 * Each operation has its own ApprovalsUiState field, so a failed phone save in saveState leaves
 * profileSaveState and loadState untouched.
 */
data class ProfileUiState(
    val loadState: ApprovalsUiState<Provider>,
    val provider: Provider?,
    val photoUrl: String?,
    val telephone: String,
    val isEditingTelephone: Boolean,
    val saveState: ApprovalsUiState<Unit>,
    val email: String,
    val stats: ReviewStats?,
    val photoUploadState: ApprovalsUiState<Unit>,
    val prenom: String,
    val nom: String,
    val entreprise: String,
    val isEditingProfile: Boolean,
    val profileSaveState: ApprovalsUiState<Unit>,
    val lastVerifRequest: VerificationRequest?,
    val npi: String,
    val ifu: String,
    val rc: String,
    val npiDocUri: Uri?,
    val ifuDocUri: Uri?,
    val rcDocUri: Uri?,
    val verificationStatus: ApprovalsUiState<Unit>,
    val appUpdateState: UpdateState
) {
    /** The state before the profile has loaded: loading, empty fields, nothing else started. */
    constructor() : this(
        loadState = LoadingState, provider = null, photoUrl = null, telephone = "", isEditingTelephone = false,
        saveState = IdleState, email = "", stats = null, photoUploadState = IdleState, prenom = "", nom = "",
        entreprise = "", isEditingProfile = false, profileSaveState = IdleState, lastVerifRequest = null,
        npi = "", ifu = "", rc = "", npiDocUri = null, ifuDocUri = null, rcDocUri = null,
        verificationStatus = IdleState, appUpdateState = UpdateState.NoUpdate,
    )

    /** The phone editor's save state, under the name the profile card reads. */
    val telephoneSaveState get() = saveState
}
