/*
 * Loads every booking of the signed-in host, keeps the raw list in _allBookings, and exposes in
 * state only the bookings whose status matches the selected tab. Changing the filter re-derives
 * state from the cached list without a network call. confirm and cancel send a status change and
 * publish a BookingActionResult, which the screen clears with clearActionResult; after a success
 * they reload silently. Only refresh raises isRefreshing.
 */
package com.fentaren.provider.feature.bookings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import auth.ProviderDataSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.Booking
import app.model.BookingStatus
import app.remote.SupabaseRemoteSource
import state.EmptyState
import state.ErrorState
import state.LoadedState
import state.LoadingState
import state.UiState

@HiltViewModel
class ProviderBookingsViewModel @Inject constructor(
    private val bookingRepository: ProviderDataSource,
    private val authRepository:    AuthRepository
) : ViewModel() {

    /** Liste complète sans filtre */
    private val _allBookings = MutableStateFlow<List<Booking>>(emptyList())

    private val _state = MutableStateFlow<UiState>(
        LoadingState
    )
    val state: StateFlow<UiState> = _state.asStateFlow()

    /** true pendant le refresh silencieux */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    /** Résultat d'une action confirm/cancel — null = pas d'action en cours */
    private val _actionResult = MutableStateFlow<BookingActionResult?>(null)
    val actionResult: StateFlow<BookingActionResult?> = _actionResult.asStateFlow()

    /** Filtre sélectionné */
    private val _selectedFilter = MutableStateFlow(BookingStatus.CONFIRMED)
    /**
     * Starts at CONFIRMED, so after the first load only confirmed bookings appear until another
     * tab is chosen.
     */
    val selectedFilter: StateFlow<BookingStatus> = _selectedFilter.asStateFlow()

    init { load() }

    fun load()     { fetch(showLoading = true) }
    /**
     * Of the entry points, only refresh toggles isRefreshing; load(silent = true) shows neither
     * the loading state nor the refreshing flag.
     */
    fun refresh()  { fetch(showLoading = false, markRefreshing = true)  }
    /** The screens' names: load(silent = true) reloads without the loading state. */
    fun load(silent: Boolean) { fetch(showLoading = !silent) }

    /**
     * Refilters synchronously. For example, with cached statuses [CONFIRMED, CANCELLED,
     * CONFIRMED], choosing CANCELLED gives LoadedState with one booking and choosing COMPLETED
     * gives EmptyState.
     */
    fun setFilter(filter: BookingStatus) {
        _selectedFilter.value = filter
        applyFilter()
    }
    /**
     * Alternative names that both route to setFilter.
     */
    fun selectFilter(filter: BookingStatus) = setFilter(filter)
    fun onStatusChange(filter: BookingStatus) = setFilter(filter)

    /**
     * Before the first successful fetch the cached list is empty, so any call at that point yields
     * EmptyState.
     */
    private fun applyFilter() {
        val filtered = _allBookings.value.filter { it.status == _selectedFilter.value }
        _state.value = if (filtered.isEmpty()) EmptyState
        else LoadedState(filtered)
    }

    // ── Actions ───────────────────────────────────────────────────────────────

    /** Confirmation immédiate — aucun code requis */
    fun confirm(bookingId: String) = changeStatus(bookingId, BookingStatus.CONFIRMED)

    /** Annulation immédiate — aucun motif requis */
    fun cancel(bookingId: String) = changeStatus(bookingId, BookingStatus.CANCELLED)

    /**
     * Setting null means there is no pending result to show.
     */
    fun clearActionResult() { _actionResult.value = null }

    /**
     * The success text is the status name in lower case, so CANCELLED gives "cancelled". A failure
     * does not trigger a reload, so the cached list stays unchanged.
     */
    private fun changeStatus(bookingId: String, status: BookingStatus) {
        viewModelScope.launch {
            bookingRepository.updateBookingStatus(bookingId, status).fold(
                onSuccess = {
                    _actionResult.value = BookingActionResult.Success(status.name.lowercase())
                    // Refresh silencieux
                    fetch(showLoading = false, markRefreshing = false)
                },
                onFailure = { e ->
                    _actionResult.value = BookingActionResult.Error(
                        e.message ?: "Erreur lors de la mise à jour"
                    )
                }
            )
        }
    }

    // ── Fetch ─────────────────────────────────────────────────────────────────

    private fun fetch(showLoading: Boolean, markRefreshing: Boolean = false) {
        // Without a current user id nothing is launched, so state keeps its value, which is
        // LoadingState on the first load.
        val hostId = (authRepository as SupabaseRemoteSource)
            .getCurrentUserId() ?: return
        viewModelScope.launch {
            // Loading géré indépendamment du refresh silencieux
            if (showLoading)    _state.value = LoadingState
            if (markRefreshing) _isRefreshing.value = true

            // A failure sets ErrorState but does not touch _allBookings, so a later setFilter
            // shows the previously fetched list again.
            bookingRepository.fetchHostBookings(hostId).fold(
                onSuccess = { bookings ->
                    _allBookings.value = bookings      // ← garder la liste brute
                    applyFilter()                      // ← filtrer selon onglet actif
                },
                onFailure = { e ->
                    _state.value = ErrorState(
                        e.message ?: "Impossible de charger vos réservations"
                    )
                }
            )

            // Reached after fold returns, on both success and failure, so the refreshing flag
            // always clears.
            if (markRefreshing) _isRefreshing.value = false
        }
    }
}
