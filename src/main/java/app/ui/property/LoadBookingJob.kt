/*
 * Loads the booking into _state, emitting LoadingState first and then LoadedState, EmptyState when
 * fetchForUser succeeds with null, or ErrorState with the failure's message.
 */
package app.ui.property

import com.fentaren.provider.feature.bookings.BookingDetailViewModel

suspend fun BookingDetailViewModel.loadBooking() {
    _state.value = ApprovalsUiState.LoadingState
    bookingRepository.fetchForUser(bookingId)
        .onSuccess { booking ->
            _state.value = if (booking != null) {
                ApprovalsUiState.LoadedState(booking)
            } else {
                ApprovalsUiState.EmptyState
            }
        }
        .onFailure { e ->
            _state.value = ApprovalsUiState.ErrorState(e.errorMessageOf())
        }
}
