package app.model

/** Status of a booking; stored as the lowercase constant name ("pending", "confirmed", ...). */
enum class BookingStatus(val label: String) {
    PENDING("En attente"),
    CONFIRMED("Confirmée"),
    CANCELLED("Annulée"),
    COMPLETED("Terminée");

    companion object {
        fun from(raw: String?): BookingStatus = BookingStatusParser.from(raw)
    }
}
