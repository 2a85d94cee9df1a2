package app.apartment.edit

import android.net.Uri

data class ApartmentEditUiState(
    val form: ApartmentFormState,
    val existingImages: List<String>,
    val pendingImageUris: List<Uri>,
    val existingVideoUrl: String?,
    val pendingVideoUri: Uri?,
    val loadState: ApprovalsUiState<Unit>,
    val saveState: ApprovalsUiState<Unit>,
    val isEditMode: Boolean
) {
    /**
     * Empty companion, a target for extension members on the type itself.
     */
    companion object
}
