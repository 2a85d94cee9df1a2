/*
 * Immutable snapshot of the apartment edit screen: form fields, stored and newly picked photos and
 * video, and separate load and save statuses; the getters below only re-expose these properties.
 */
package app.apartment.edit

import android.net.Uri
import app.approvals.ApprovalsUiState

data class ApartmentEditUiState(
    val form: ApartmentEditFormState,
    val existingImages: List<String>,
    val pendingImageUris: List<Uri>,
    val existingVideoUrl: String?,
    val pendingVideoUri: Uri?,
    val loadState: ApprovalsUiState<Unit>,
    val saveState: ApprovalsUiState<Unit>,
    val isEditMode: Boolean
) {
    companion object

    // The form's names for the same fields.
    val isEditing: Boolean get() = isEditMode
    val existingPhotos: List<String> get() = existingImages
    val newPhotos: List<Uri> get() = pendingImageUris
    val existingVideo: String? get() = existingVideoUrl
    val selectedVideo: Uri? get() = pendingVideoUri
    /**
     * Covers saving only; loading progress stays in loadState.
     */
    val submitStatus: ApprovalsUiState<Unit> get() = saveState
}
