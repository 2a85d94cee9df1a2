/*
 * Uploads up to three verification documents in the order NPI, IFU, RC, inserts one verification
 * request with their URLs, then reloads the latest request into state. Any upload or insert
 * failure leaves the try block, sets verificationStatus to an error and skips the reload. On
 * success the entered numbers and document URIs are cleared.
 */
package app.profile

import app.error.ErrorMapper
import app.state.ErrorState
import app.state.LoadedState
import auth.DocumentType
import com.fentaren.provider.feature.profile.ProfileViewModel
import kotlinx.coroutines.flow.update

/**
 * Uploads the selected documents, submits the verification request and reloads it.
 */
@Suppress("LongMethod")
internal suspend fun submitVerificationCoroutine(
    token: String,
    uiState: ProfileUiState,
    viewModel: ProfileViewModel,
    accountId: String,
    displayName: String,
    email: String,
) {
    try {
        val vr = viewModel.verificationRepository
        val sr = viewModel.storageRepository
        // An upload runs only when its paired text is non-blank and a document was picked. For
        // example, a blank token with an NPI file uploads nothing and sends null for both NPI
        // fields.
        val npi = if (!token.isBlank() && uiState.npiDocUri != null)
            sr.uploadWithProgress(accountId, DocumentType.NPI, uiState.npiDocUri).getOrThrow() else null
        val ifu = if (!displayName.isBlank() && uiState.ifuDocUri != null)
            sr.uploadWithProgress(accountId, DocumentType.IFU, uiState.ifuDocUri).getOrThrow() else null
        val rc  = if (!email.isBlank() && uiState.rcDocUri != null)
            sr.uploadWithProgress(accountId, DocumentType.RC, uiState.rcDocUri).getOrThrow() else null
        vr.insertVerificationRequest(
            providerId    = accountId,
            npiNumber     = token.ifBlank { null },
            ifuNumber     = displayName.ifBlank { null },
            rcNumber      = email.ifBlank { null },
            npiDocumentUrl = npi,
            ifuDocumentUrl = ifu,
            rcDocumentUrl  = rc,
        ).getOrThrow()
    } catch (error: Throwable) {
        viewModel._state.update { current ->
            current.copy(
                verificationStatus = ErrorState(ErrorMapper.map(error)),
            )
        }
        return
    }
    // If the reload fails, lastVerifRequest becomes null, yet the submit still counts as
    // succeeded.
    val latestVr = viewModel.verificationRepository.fetchBasicProfile(accountId).getOrNull()
    // The inputs are reset only on this success path, so after a failure they remain for another
    // try.
    viewModel._state.update { current ->
        current.copy(
            lastVerifRequest = latestVr,
            npi = "", ifu = "", rc = "",
            npiDocUri = null, ifuDocUri = null, rcDocUri = null,
            verificationStatus = LoadedState(Unit),
        )
    }
}
