/*
 * A reservation that links a user and an apartment over a date range, with billing, status and
 * optional snapshots of the apartment and the guest. Three getters expose fields under other
 * names.
 */
package app.model

import kotlinx.datetime.LocalDate

data class Booking(
    val id: String,
    val userId: String,
    val apartmentId: String,

    val checkIn: LocalDate,
    val checkOut: LocalDate,

    val guests: Int,

    val billingMode: BillingMode,
    val unitPrice: Double,
    val units: Int,
    val totalPrice: Double,
    val currency: String,

    val status: BookingStatus,
    val contactCode: String?,
    val guestMessage: String?,
    val paymentIntentId: String?,
    val createdAt: String?,

    val apartmentSnapshot: ApartmentBookingSnapshot?,
    val guestSnapshot: GuestSnapshot?
) {
    val bookingId: String get() = id
    /**
     * bookingCode comes straight from contactCode, so it may be null.
     */
    val bookingCode: String? get() = contactCode
    val message: String? get() = guestMessage
}
