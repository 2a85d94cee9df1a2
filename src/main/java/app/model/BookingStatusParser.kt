/*
 * Parses without regard to case, so "Confirmed" gives CONFIRMED; null or unknown values, such as
 * "refunded", give PENDING.
 */
package app.model

object BookingStatusParser {
    fun from(raw: String?): BookingStatus =
        when (raw?.lowercase()) {
            "confirmed" -> BookingStatus.CONFIRMED
            "cancelled" -> BookingStatus.CANCELLED
            "completed" -> BookingStatus.COMPLETED
            else -> BookingStatus.PENDING
        }
}
