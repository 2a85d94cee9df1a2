/*
 * Sets a booking's status in the Supabase "bookings" table, then sends a confirmation or
 * cancellation notice built from the loaded booking details. For a confirm request it first reads
 * the stored status, so a booking already "confirmed" is neither updated again nor notified twice.
 */
package app.remote

import android.util.Log
import app.model.BookingStatus
import com.fentaren.provider.data.remote.dto.BookingStatusUpdateDto
import com.fentaren.provider.data.repository.BookingStatusProjection
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

suspend fun BookingRepository.confirmBooking(status: BookingStatus, bookingId: String): Result<Unit> = runCatching {
    if (status == BookingStatus.CONFIRMED) {
        // If this status read fails it yields null, so the update goes ahead instead of aborting.
        val currentStatus = runCatching {
            supabase.from("bookings")
                .select(columns = Columns.raw("status")) { filter { eq("id", bookingId) }; limit(1) }
                .decodeList<BookingStatusProjection>().firstOrNull()?.status
        }.getOrNull()
        if (currentStatus == "confirmed") {
            Log.d("BookingGuard", "booking $bookingId already confirmed, skipping notifications")
            return@runCatching
        }
    }
    // The status is stored as the lowercase enum name, so CONFIRMED becomes "confirmed", the same
    // value the guard above compares against.
    val updateDto = BookingStatusUpdateDto(status.name.lowercase())
    supabase.from("bookings").update(updateDto) { filter { eq("id", bookingId) } }
    // Notification failures do not fail the status update
    when (status) {
        BookingStatus.CONFIRMED -> runCatching {
            loadBookingDetails(bookingId).getOrNull()?.let {
                notificationRepository.sendBookingConfirmation(it)
            }
        }
        BookingStatus.CANCELLED -> runCatching {
            loadBookingDetails(bookingId).getOrNull()?.let {
                notificationRepository.sendCancellationNotice(it)
            }
        }
        else -> Unit
    }
}
