package app.dashboard.ui

import app.model.ReviewStats

/**
 * The provider's dashboard as ProviderDashboardLoader fills it (French names, as the columns), with
 * the names the dashboard screen reads it by.
 */
data class ProviderDashboard(
    val prenom: String,
    val statut: String,
    val totalAppartements: Int,
    val appartementsDisponibles: Int,
    val appartementsOccupes: Int,
    val appartementsEnAttente: Int,
    val totalReservations: Int,
    val reservationsConfirmees: Int,
    val revenuTotal: Long,
    val dernieresReservations: List<ReservationSummary>,
    val reviewStats: ReviewStats,
    val profilePhotoUrl: String? = null
) {
    val name: String get() = prenom
    val status: String get() = statut
    val totalListings: Int get() = totalAppartements
    val activeListings: Int get() = appartementsDisponibles
    val disabledListings: Int get() = appartementsOccupes
    val pendingListings: Int get() = appartementsEnAttente
    val totalBookings: Int get() = totalReservations
    val confirmedBookings: Int get() = reservationsConfirmees
    val recentBookings: List<ReservationSummary> get() = dernieresReservations
}

/** One of the last reservations on the dashboard (dates as yyyy-MM-dd strings). */
data class ReservationSummary(
    val id: String,
    val montant: Long,
    val statut: String,
    val dateDebut: String,
    val dateFin: String
) {
    val amount: Long get() = montant
    val status: String get() = statut
    val checkIn: String get() = dateDebut
    val checkOut: String get() = dateFin
}
