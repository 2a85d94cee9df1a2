/*
 * Computes platform-wide totals by reading the providers, apartments and reservations tables one
 * after another and folding the rows into a single GlobalStats.
 */
package app.remote

import app.screens.GlobalStats
import com.fentaren.provider.data.repository.ApartmentAdminDto
import com.fentaren.provider.data.repository.ProviderNameDto
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.serialization.json.JsonObject

internal class DashboardStatsCollector(private val supabase: SupabaseContext) {

    /**
     * Any failing query or decode in the three reads ends here as a failed Result, and no partial
     * stats are returned.
     */
    suspend fun collect(): Result<GlobalStats> = runCatching {
        val providers = supabase.client.from("providers")
            .select(columns = Columns.raw("id"))
            .decodeList<ProviderNameDto>()
        val apts = supabase.client.from("apartments")
            .select(columns = Columns.raw("id,disponible,statut"))
            .decodeList<ApartmentAdminDto>()
        val reservations = supabase.client.from("reservations")
            .select(columns = Columns.raw("id,montant,statut"))
            .decodeList<JsonObject>()

        // Revenue falls back to 0 if the reservation rows cannot be read
        val revenue = runCatching {
            val confirmed = reservations.filter {
                (it["statut"]?.toString()?.trim('"') == "confirmee")
            }
            // A montant such as 1500 adds 1500, while 12.5 or a quoted value is not a plain Long
            // and adds 0.
            confirmed.sumOf { (it["montant"]?.toString()?.toLongOrNull() ?: 0L) }
        }.getOrDefault(0L)
        // Every status except those two counts as active, including a null statut, so rejected
        // apartments count only toward the total.
        val activeCount = apts.count { it.statut != "en_attente" && it.statut != "rejete" }
        val pendingCount = apts.count { it.statut == "en_attente" }

        GlobalStats(
            providers.size,
            apts.size,
            activeCount,
            pendingCount,
            reservations.size,
            revenue,
        )
    }

}
