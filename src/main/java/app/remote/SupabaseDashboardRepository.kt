/*
 * Serves the dashboard contract from Supabase: review stats come from the injected stats
 * repository on the io dispatcher, and the dashboard itself comes from loadProviderDashboard.
 */
package app.remote

import app.dashboard.ui.ProviderDashboard
import app.model.ReviewStats
import auth.DashboardRepository
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SupabaseDashboardRepository(
    internal val supabase: SupabaseClient,
    internal val reviewsRepository: SupabaseStatsRepository,
    private val io: CoroutineDispatcher,
) : DashboardRepository {
    /**
     * The Result from loadStats is returned unchanged, and it runs on the io dispatcher.
     */
    override suspend fun fetchReviews(hotelId: String): Result<ReviewStats> =
        withContext(io) {
            reviewsRepository.loadStats(hotelId)
        }

    /**
     * Unlike fetchReviews, this call does not switch dispatchers, so loadProviderDashboard runs in
     * the caller's context.
     */
    override suspend fun fetchDashboard(providerId: String): Result<ProviderDashboard> = loadProviderDashboard(providerId)
}
