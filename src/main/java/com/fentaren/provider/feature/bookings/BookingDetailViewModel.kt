/*
 * Holds the state of one booking's detail screen, where the booking is chosen by the bookingId
 * navigation argument. Creation starts two independent loads: the booking goes into state, and the
 * signed-in provider's data goes into provider. confirm, cancel and complete each send one status
 * change and, on success, replace state with the booking the repository returns. completing is
 * true only while a completion request is running.
 */
package com.fentaren.provider.feature.bookings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import auth.ProviderDataSource
import auth.ProviderRepository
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
import state.LoadedState
import state.LoadingState
import state.UiState

@HiltViewModel
class BookingDetailViewModel @Inject constructor(
    savedStateHandle:     SavedStateHandle,
    private val bookingRepository: ProviderDataSource,
    private val providerRepository: ProviderRepository,
    private val authRepository:     AuthRepository
) : ViewModel() {

    /**
     * Read from the saved navigation arguments; construction throws IllegalStateException when the
     * key is absent, so this screen must always be opened with it.
     */
    private val bookingId: String =
        savedStateHandle["bookingId"]
            ?: error("bookingId manquant")

    private val _state = MutableStateFlow<UiState>(LoadingState)
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _provider = MutableStateFlow<ProviderDataEntity?>(null)
    val provider: StateFlow<ProviderDataEntity?> = _provider.asStateFlow()

    private val _completing = MutableStateFlow(false)
    val completing: StateFlow<Boolean> = _completing.asStateFlow()

    init {
        load()
        loadProvider()
    }

    /**
     * A null booking and a failed request both end in EmptyState. Until the request returns, the
     * previous state stays on screen.
     */
    fun load() {
        viewModelScope.launch {
            bookingRepository.getBookingById(bookingId).fold(
                onSuccess  = { b ->
                    _state.value = if (b == null) EmptyState
                    else LoadedState(b)
                },
                onFailure  = { _state.value = EmptyState }
            )
        }
    }

    /**
     * Nothing is launched when there is no current user id, and a failed fetch leaves provider at
     * null. The cast expects the injected AuthRepository to be a SupabaseRemoteSource.
     */
    private fun loadProvider() {
        val providerId = (authRepository as SupabaseRemoteSource)
            .getCurrentUserId() ?: return
        viewModelScope.launch {
            providerRepository.fetchProviderData(providerId)
                .onSuccess { _provider.value = it }
        }
    }

    fun confirm() = updateStatus(BookingStatus.CONFIRMED)
    fun cancel()  = updateStatus(BookingStatus.CANCELLED)

    /**
     * Sends nothing unless state currently holds a loaded Booking, and it uses that booking's own
     * id. A failed update leaves state as it was.
     */
    private fun updateStatus(status: BookingStatus) {
        viewModelScope.launch {
            val current = (_state.value as? LoadedState)?.data as? Booking ?: return@launch
            bookingRepository.updateBookingStatus(current.id!!, status).fold(
                onSuccess = { _state.value = LoadedState(it) },
                onFailure = { }
            )
        }
    }

    fun complete() = markAsCompleted()

    /**
     * Marque le séjour comme terminé.
     */
    fun markAsCompleted() {
        // Uses the navigation bookingId rather than the loaded booking, so it runs even while
        // state is Loading or Empty. completing is reset in both branches so the progress flag
        // always clears.
        viewModelScope.launch {
            _completing.value = true
            bookingRepository.updateBookingStatus(bookingId, BookingStatus.COMPLETED).fold(
                onSuccess = { updated ->
                    _state.value = LoadedState(updated)
                    _completing.value = false
                },
                onFailure = { _completing.value = false }
            )
        }
    }
}
