/*
 * Implements AdminRepository on top of Supabase Postgrest. Each public call runs on the injected
 * io dispatcher and delegates to a loader, fetcher or collector that returns a Result. It then
 * unwraps that Result with getOrThrow, so callers see failures as exceptions. Approving or
 * rejecting an apartment goes through updateApartmentStatus, which writes the status and reads
 * back the updated rows.
 */
package app.remote

import app.screens.ApartmentListItem
import app.screens.GlobalStats
import app.screens.SupportConversationItem
import app.screens.SupportMessage
import auth.AdminRepository
import com.fentaren.provider.data.repository.ApartmentStatutUpdateDto
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Accès Supabase (Postgrest).
 */
class SupabaseDataSource(val supabase: SupabaseClient, private val io: CoroutineDispatcher) : AdminRepository {

    override suspend fun getPendingApartments(): List<ApartmentListItem> =
        withContext(io) { loadPendingApartments().getOrThrow() }

    override suspend fun getSupportConversations(): List<SupportConversationItem> =
        withContext(io) { loadSupportConversations().getOrThrow() }

    override suspend fun getGlobalStats(): GlobalStats =
        withContext(io) { DashboardStatsCollector(this@SupabaseDataSource).collect().getOrThrow() }

    /**
     * This has no withContext because updateApartmentStatus already switches to io. "approuve" is
     * the status value that gets stored.
     */
    override suspend fun approveApartment(id: String) {
        updateApartmentStatus(id, "approuve").getOrThrow()
    }

    override suspend fun rejectApartment(id: String) {
        updateApartmentStatus(id, "rejete").getOrThrow()
    }

    override suspend fun getSupportMessages(conversationId: String): List<SupportMessage> =
        withContext(io) { SupportMessageFetcher(this@SupabaseDataSource, conversationId).fetch().getOrThrow() }

    override suspend fun sendSupportMessage(conversationId: String, text: String) {
        withContext(io) { insertSupportMessageAdmin(conversationId, text).getOrThrow() }
    }

    /**
     * Returns a failed Result instead of throwing. approveApartment and rejectApartment rethrow
     * that failure.
     */
    suspend fun updateApartmentStatus(apartmentId: String, statut: String): Result<Unit> = withContext(io) {
        runCatching {
            val res = supabase.from("apartments")
                .update(ApartmentStatutUpdateDto(statut = statut)) {
                    filter { eq("id", apartmentId) }
                    // select() makes Postgrest return the updated rows, so the check below can
                    // tell when nothing was updated.
                    select()
                }
            val rows = res.decodeList<ApartmentStatutUpdateDto>()
            // Zero rows means the filter matched nothing or the update was not permitted. For
            // example, an unknown id gives an empty list and a failed Result.
            if (rows.isEmpty()) {
                throw IllegalStateException(
                    "Aucune ligne modifiée. Vérifie que :\n" +
                        "1) Tu es connecté avec un compte admin (providers.is_admin = true)\n" +
                        "2) La migration 0009_apartments_rls_fix.sql a été exécutée\n" +
                        "3) L'annonce existe encore (id=$apartmentId)",
                )
            }
        }
    }
}
