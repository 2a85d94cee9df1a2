/*
 * Manages the signed-in provider's apartment listings and a suspension flag. fetch loads the list
 * into a UiState; a successful delete, hideApartment and showApartment each reload silently
 * afterwards. toggleDisponible edits the list in place first and reloads only if the sync fails.
 * deleteResult holds a delete's outcome until clearDeleteResult. Construction starts the listings
 * load and the suspension check, which run independently.
 */
package com.fentaren.provider.feature.listings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.ApartmentRemote
import auth.AuthRepository
import auth.ProviderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.remote.SupabaseRemoteSource
import app.model.Apartment
import state.EmptyState
import state.ErrorState
import state.LoadedState
import state.LoadingState
import state.UiState

// ── ViewModel ─────────────────────────────────────────────────────────────────

@HiltViewModel
class ListingsViewModel @Inject constructor(
    private val apartmentRepository: ApartmentRemote,
    private val authRepository:      AuthRepository,
    private val providerRepository:  ProviderRepository
) : ViewModel() {

    private val _state = MutableStateFlow<UiState>(LoadingState)
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /** Résultat d'une action delete — null = pas d'opération en cours */
    private val _deleteResult = MutableStateFlow<DeleteResult?>(null)
    /**
     * Success or an Error carrying the message; it stays set until clearDeleteResult is called.
     */
    val deleteResult: StateFlow<DeleteResult?> = _deleteResult.asStateFlow()

    /** true si le prestataire est suspendu */
    private val _isSuspendu = MutableStateFlow(false)
    val isSuspendu: StateFlow<Boolean> = _isSuspendu.asStateFlow()

    init {
        load()
        loadSuspensionStatus()
    }

    // ── Actions publiques ─────────────────────────────────────────────────────

    fun load()    { fetch(showLoading = true) }
    /**
     * Keeps the current list visible and raises isRefreshing for the duration of the request.
     */
    fun refresh() { fetch(showLoading = false, markRefreshing = true)  }

    /**
     * current is the value to apply, not the old one: it is written to disponible and sent as
     * DISPONIBLE when true. For example, toggleDisponible("a1", false) sets a1's disponible to
     * false and sends NOT_DISPONIBLE.
     */
    fun toggleDisponible(id: String, current: Boolean) {
        // The card follows at once; a failed sync reloads the server state below.
        (_state.value as? LoadedState)?.let { loaded ->
            @Suppress("UNCHECKED_CAST")
            _state.value = LoadedState((loaded.data as List<Apartment>).map { if (it.id == id) it.copy(disponible = current) else it })
        }
        // The local edit above happens only when state is LoadedState, but the sync is sent in
        // every case.
        viewModelScope.launch {

            apartmentRepository.syncAvailability(
                id           = id,
                availability = if (current)
                    Availability.DISPONIBLE else Availability.NOT_DISPONIBLE
            ).onFailure {
                fetch(showLoading = false, markRefreshing = false)
            }
        }
    }

    /**
     * The list is reloaded only on success. On failure the message falls back to a default when
     * the exception has none.
     */
    fun delete(id: String) {
        viewModelScope.launch {
            apartmentRepository.deleteApartment(id).fold(
                onSuccess = {
                    _deleteResult.value = DeleteResult.Success
                    fetch(showLoading = false, markRefreshing = false)
                },
                onFailure = {
                    _deleteResult.value = DeleteResult.Error(
                        it.message ?: "Erreur lors de la suppression"
                    )
                }
            )
        }
    }

    fun clearDeleteResult() { _deleteResult.value = null }

    /**
     * The sync result is not checked: the reload runs after both success and failure, so the list
     * reflects whatever the server holds.
     */
    fun hideApartment(id: String) {
        viewModelScope.launch {
            apartmentRepository.syncAvailability(
                id           = id,
                availability = Availability.NOT_DISPONIBLE
            )
            fetch(showLoading = false, markRefreshing = false)
        }
    }

    /**
     * Mirrors hideApartment with DISPONIBLE; the reload likewise runs regardless of the sync
     * result.
     */
    fun showApartment(id: String) {
        viewModelScope.launch {
            apartmentRepository.syncAvailability(
                id           = id,
                availability = Availability.DISPONIBLE
            )
            fetch(showLoading = false, markRefreshing = false)
        }
    }

    // ── Privé ─────────────────────────────────────────────────────────────────

    private fun fetch(showLoading: Boolean, markRefreshing: Boolean = false) {
        // Returns without launching when there is no current user id, leaving state untouched.
        val providerId = (authRepository as SupabaseRemoteSource)
            .getCurrentUserId() ?: return

        viewModelScope.launch {
            // Loading géré indépendamment du refresh silencieux
            if (showLoading)    _state.value = LoadingState
            if (markRefreshing) _isRefreshing.value = true

            // An empty list becomes EmptyState rather than LoadedState with no items.
            apartmentRepository.fetchApartmentsProvider(providerId).fold(
                onSuccess = { list ->
                    _state.value = if (list.isEmpty()) EmptyState
                    else LoadedState(list)
                },
                onFailure = { e ->
                    _state.value = ErrorState(
                        e.message ?: "Impossible de charger vos logements"
                    )
                }
            )

            // Cleared after either branch, so the refreshing flag always resets.
            if (markRefreshing) _isRefreshing.value = false
        }
    }

    private fun loadSuspensionStatus() {
        // With no current user id the check is skipped, and isSuspendu keeps its initial false.
        val providerId = (authRepository as SupabaseRemoteSource)
            .getCurrentUserId() ?: return
        viewModelScope.launch {
            // Only the exact string "suspendu" sets the flag, and this ViewModel never sets it
            // back to false. A failed check leaves it false.
            providerRepository.checkProviderStatus(providerId).fold(
                onSuccess = { if (it == "suspendu") _isSuspendu.value = true },
                onFailure = { /* non bloquant */ }
            )
        }
    }
}
