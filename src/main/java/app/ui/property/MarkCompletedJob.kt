/*
 * Sets _completing, sends COMPLETED through sendNotificationToGuest, calls load() only on success,
 * then clears _completing; a failed result shows nothing.
 */
package app.ui.property

import app.model.BookingStatus
import com.fentaren.provider.feature.bookings.BookingDetailViewModel

suspend fun BookingDetailViewModel.markCompleted() {
    _completing.value = true
    bookingRepository.sendNotificationToGuest(bookingId, BookingStatus.COMPLETED)
        .onSuccess { load() }
        .onFailure {}
    _completing.value = false
}
