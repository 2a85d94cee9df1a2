/*
 * Edits or creates an apartment listing. The apartmentId argument selects edit mode, which loads
 * the stored form, image URLs and video URL once at start. Form edits, image picks and video
 * choices only change the single ApartmentEditUiState flow, and nothing is uploaded until save.
 * save validates the form, then uploads pending images one by one and any pending video under the
 * current user id. It passes the merged media and computed pricing fields to saveApartment, and
 * the caller's onSaved runs only after that whole chain succeeds.
 */
package com.fentaren.provider.feature.apartment_edit

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.apartment.edit.ApartmentEditFormState
import app.apartment.edit.ApartmentEditUiState
import app.remote.SupabaseRemoteSource
import auth.ApartmentRepository
import auth.AuthRepository
import auth.StorageRepository
import state.LoadState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ApartmentEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val apartmentRepository: ApartmentRepository,
    private val authRepository: AuthRepository,
    private val storageRepository: StorageRepository,
) : ViewModel() {

    /**
     * A missing or blank argument, or the literal string "null", means create mode; any other
     * string is used as an existing listing id.
     */
    private val apartmentId: String? =
        savedStateHandle.get<String>("apartmentId")
            ?.takeUnless { it.isBlank() || it == "null" }

    private val _state = MutableStateFlow(
        ApartmentEditUiState(
            form = ApartmentEditFormState(),
            existingImages = emptyList(),
            pendingImageUris = emptyList(),
            existingVideoUrl = null,
            pendingVideoUri = null,
            loadState = LoadState.Idle,
            saveState = LoadState.Idle,
            isEditMode = apartmentId != null,
        )
    )
    val state: StateFlow<ApartmentEditUiState> = _state.asStateFlow()

    init {
        apartmentId?.let { loadExisting(it) }
    }

    /**
     * The block receives the current form as receiver and returns the new one. Every form edit
     * also resets saveState to Idle, so a stale validation or save error disappears.
     */
    fun update(block: ApartmentEditFormState.() -> ApartmentEditFormState) {
        _state.update { it.copy(form = it.form.block(), saveState = LoadState.Idle) }
    }

    fun addImages(uris: List<Uri>) {
        _state.update {
            // Caps existing plus pending images at 10 and drops extra picks. For example, 7
            // existing and 2 pending leave 1 slot, so picking 3 URIs adds only the first.
            // coerceAtLeast keeps remaining at 0 when the count already exceeds 10.
            val remaining = (10 - it.existingImages.size - it.pendingImageUris.size).coerceAtLeast(0)
            it.copy(pendingImageUris = it.pendingImageUris + uris.take(remaining), saveState = LoadState.Idle)
        }
    }

    fun removeExistingImage(index: Int) {
        // index must be within the current list, otherwise removeAt throws
        // IndexOutOfBoundsException inside update; the same holds for pending images.
        _state.update { it.copy(existingImages = it.existingImages.toMutableList().also { l -> l.removeAt(index) }) }
    }

    fun removePendingImage(index: Int) {
        _state.update { it.copy(pendingImageUris = it.pendingImageUris.toMutableList().also { l -> l.removeAt(index) }) }
    }

    /**
     * Choosing a video always discards the stored URL, so passing null clears the video just like
     * removeVideo.
     */
    fun setVideo(uri: Uri?) {
        _state.update { it.copy(existingVideoUrl = null, pendingVideoUri = uri) }
    }

    fun removeVideo() {
        _state.update { it.copy(existingVideoUrl = null, pendingVideoUri = null) }
    }

    fun save(onSaved: () -> Unit) {
        val s    = _state.value
        val form = s.form

        // Only typeBien "appartement" is short stay, priced per night from prixParNuit as a whole
        // number. Every other type is long stay, priced per month from prix as a decimal. For
        // example, "15000" passes, but "15000.5" fails toLongOrNull and is rejected.
        val isCourteDuree = form.typeBien == "appartement"
        val prixNuit      = form.prixParNuit.toLongOrNull()
        val prixMois      = form.prix.toDoubleOrNull()
        val prixOk = if (isCourteDuree) (prixNuit != null && prixNuit > 0L) else (prixMois != null && prixMois > 0.0)

        // All five fields are required, and the error message names the price unit that matches
        // the stay type.
        if (form.name.isBlank() || form.ville.isBlank() || form.quartier.isBlank() || !prixOk || form.whatsapp.isBlank()) {
            val label = if (isCourteDuree) "par nuit" else "par mois"
            _state.update { it.copy(saveState = LoadState.ErrorState("Titre, ville, quartier, prix $label et WhatsApp sont requis.")) }
            return
        }

        // Without a current user id, save returns before any state change. The cast requires
        // authRepository to be a SupabaseRemoteSource.
        val ownerId = (authRepository as SupabaseRemoteSource).getCurrentUserId() ?: return

        _state.update { it.copy(saveState = LoadState.LoadingState) }

        val durationType  = if (isCourteDuree) "short_stay" else "long_stay"
        val listingType   = if (isCourteDuree) "short" else "long"
        val billingMode   = if (isCourteDuree) "per_night" else "per_month"
        // The zero fallbacks are not reached after validation, because prixOk already required the
        // chosen price to be non-null and positive.
        val price         = if (isCourteDuree) (prixNuit ?: 0L).toDouble() else (prixMois ?: 0.0)

        viewModelScope.launch {
            runCatching {
                // State is read again inside the coroutine, so media changes made since validation
                // are included. form, however, stays the snapshot taken when save began.
                val current = _state.value
                // Uploads run in order. If one throws, the rest are skipped, saveApartment is not
                // called, and the exception message goes to saveState.
                val uploadedImages = current.pendingImageUris.map { storageRepository.uploadImage(ownerId, it) }
                // A pending video is uploaded and replaces the stored one; with none pending, the
                // existing URL is kept, which is null after removeVideo.
                val videoUrl = current.pendingVideoUri?.let { storageRepository.uploadVideo(ownerId, it) }
                    ?: current.existingVideoUrl
                apartmentRepository.saveApartment(
                    apartmentId, ownerId, form, isCourteDuree, prixNuit, durationType, listingType, billingMode,
                    price, current.existingImages + uploadedImages, videoUrl,
                )
            }.onSuccess {
                // saveState returns to Idle before onSaved, so the screen leaves its loading state
                // before any navigation.
                _state.update { it.copy(saveState = LoadState.Idle) }
                onSaved()
            }.onFailure { e ->
                _state.update { it.copy(saveState = LoadState.ErrorState(e.message.orEmpty())) }
            }
        }
    }

    /**
     * On success the whole form is replaced, and existingImages and existingVideoUrl are seeded
     * from it. Edits made before the load finishes are overwritten.
     */
    private fun loadExisting(id: String) {
        viewModelScope.launch {
            _state.update { it.copy(loadState = LoadState.LoadingState) }
            runCatching { apartmentRepository.getApartmentForm(id) }
                .onSuccess { form -> _state.update { it.copy(form = form, existingImages = form.images, existingVideoUrl = form.videoUrl, loadState = LoadState.Idle) } }
                .onFailure { e -> _state.update { it.copy(loadState = LoadState.ErrorState(e.message.orEmpty())) } }
        }
    }

    companion object {
        private const val TAG = "ApartmentEditVM"
    }
}
