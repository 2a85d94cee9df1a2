/*
 * Uploads the picked image through storage and copies the returned URL into view-model state
 * before passing it to the provider repository. A failed upload only sets photoUploadState to an
 * error and stops.
 */
package app.profile

import android.net.Uri
import app.error.ErrorMapper
import app.state.ErrorState
import app.state.LoadedState
import com.fentaren.provider.feature.profile.ProfileViewModel
import kotlinx.coroutines.flow.update

internal suspend fun saveAvatarCoroutine(viewModel: ProfileViewModel, userId: String, imageUri: Uri) {
    val sr = viewModel.storageRepository
    val photoUrl = sr.uploadDocument(accountId = userId, documentUri = imageUri).getOrElse { error ->
        viewModel._state.update {
            it.copy(
                photoUploadState = ErrorState(ErrorMapper.map(error)),
            )
        }
        return
    }
    // If no provider is loaded, provider stays null and only the upload state changes.
    viewModel._state.update { current ->
        current.copy(
            provider = current.provider?.copy(photoUrl = photoUrl),
            photoUploadState = LoadedState(Unit),
        )
    }

    val pr = viewModel.providerRepository
    // The result of storing the photo URL is not checked.
    pr.updatePhoto(userId, photoUrl)
}
