package app.profile

import android.net.Uri
import app.approvals.ApprovalsUiState
import app.dashboard.ui.DashboardStats
import app.model.Provider
import app.model.VerificationRequest
import app.update.UpdateState

/**
 * Text fields are non-null strings, while provider, stats, the last request and the document URIs
 * are nullable. Each async operation has its own ApprovalsUiState.
 */
data class ProfileUiState(
    val loadState: ApprovalsUiState<Provider>,
    val provider: Provider?,
    val telephone: String,
    val isEditingTelephone: Boolean,
    val saveState: ApprovalsUiState<Unit>,
    val email: String,
    val stats: DashboardStats?,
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
    val verifSubmitState: ApprovalsUiState<Unit>,
    val appUpdateState: UpdateState
)
