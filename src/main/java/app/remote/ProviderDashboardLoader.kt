/*
 * Assembles one provider's dashboard on the IO dispatcher. It reads the profile, apartments and
 * newest reservations from Supabase, works out counts and confirmed revenue in memory, then
 * attaches review statistics. A thrown query or decoding error becomes a failed Result, while a
 * failed stats load falls back to zero values.
 */
package app.remote

import app.dashboard.ui.ProviderDashboard
import app.dashboard.ui.ReservationSummary
import app.model.ReviewStats
import com.fentaren.provider.data.repository.ApartmentStatDto
import com.fentaren.provider.data.repository.ProviderProfileDto
import com.fentaren.provider.data.repository.ReservationDto
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 3 requêtes ciblées (provider unique, appartements filtrés, réservations filtrées) +
 * réutilisation de `reviewsRepository.loadStats` pour la note.
 */
internal suspend fun SupabaseDashboardRepository.loadProviderDashboard(
    providerId: String
): Result<ProviderDashboard> = withContext(Dispatchers.IO) {
    runCatching {
        val profile = supabase.from("providers")
            .select(Columns.raw("prenom,statut")) {
                filter { eq("id", providerId) }
                // A provider with no matching row leaves profile null, which later selects the
                // default name and status.
                limit(1)
            }.decodeList<ProviderProfileDto>().firstOrNull()

        val appartementsList = supabase.from("apartments")
            .select(Columns.raw("disponible,statut")) {
                filter { eq("provider_id", providerId) }
            }.decodeList<ApartmentStatDto>()
        val totalAppartements = appartementsList.size
        val disponibles = appartementsList.count { it.disponible == true }
        // Occupied counts every apartment whose disponible is not true, nulls included, so 3 true,
        // 1 false and 1 null give 2 occupied.
        val occupes = totalAppartements - disponibles
        val enAttente = appartementsList.count { it.statut == "en_attente" }

        val reservationsList = supabase.from("reservations")
            .select(Columns.raw("id,montant,statut,date_debut,date_fin,created_at")) {
                filter { eq("provider_id", providerId) }
                order("created_at", Order.DESCENDING)
                // All reservation figures cover only these 50 newest rows, so a provider with 80
                // reservations reports 50.
                limit(50)
            }.decodeList<ReservationDto>()
        val totalReservations = reservationsList.size
        val reservationsConfirmees = reservationsList.count { it.statut == "confirmed" }
        // Only confirmed amounts are summed, with a missing montant counting as 0, so confirmed
        // amounts of 100 and null give 100.
        val revenuTotal = reservationsList
            .filter { it.statut == "confirmed" }
            .sumOf { it.montant ?: 0L }
        // Because the query sorts newest first, these are the five latest reservations, with nulls
        // replaced by display defaults.
        val dernieres = reservationsList
            .take(5)
            .map {
                ReservationSummary(
                    id = it.id,
                    montant = it.montant ?: 0L,
                    statut = it.statut ?: "en_attente",
                    dateDebut = it.dateDebut ?: "",
                    dateFin = it.dateFin ?: ""
                )
            }

        val ratingResult = reviewsRepository.loadStats(providerId)
        // A stats failure is absorbed here and does not fail the whole dashboard.
        val stats: ReviewStats = ratingResult.getOrDefault(ReviewStats(0.0, 0))

        ProviderDashboard(
            prenom = profile?.prenom ?: "Propriétaire",
            statut = profile?.statut ?: "actif",
            totalAppartements = totalAppartements,
            appartementsDisponibles = disponibles,
            appartementsOccupes = occupes,
            appartementsEnAttente = enAttente,
            totalReservations = totalReservations,
            reservationsConfirmees = reservationsConfirmees,
            revenuTotal = revenuTotal,
            dernieresReservations = dernieres,
            reviewStats = stats
        )
    }
}
