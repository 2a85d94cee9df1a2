package auth

import app.model.Booking
import app.model.BookingStatus

/**
 * Bookings of the provider's listings: the list, one booking, and a status change (with the
 * guest's notices on confirm and cancel). Implemented by app.remote.SupabaseProviderDataSource.
 */
interface ProviderDataSource {
    suspend fun fetchHostBookings(hostId: String): Result<List<Booking>>

    /** Holds null when no booking has this id. */
    suspend fun getBookingById(bookingId: String): Result<Booking?>

    /** Returns the booking as it stands after the change. */
    suspend fun updateBookingStatus(bookingId: String, status: BookingStatus): Result<Booking>
}
