/*
 * Sends the status through sendNotificationToGuest, then calls load() only on success; failures
 * are ignored.
 */
package app.ui.property

import app.model.BookingStatus
import com.fentaren.provider.feature.bookings.BookingDetailViewModel

suspend fun BookingDetailViewModel.updateStatus(status: BookingStatus) {
    bookingRepository.sendNotificationToGuest(bookingId, status)
        .onSuccess { load() }
}
