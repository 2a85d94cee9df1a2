package app.remote

import auth.DashboardRepository
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class SupabaseReviewsDataSource(
    private val supabase: SupabaseClient,
    private val reviewsRepository: SupabaseStatsRepository,
    private val io: CoroutineDispatcher,
) : DashboardRepository {
    /**
     * The Result from getReviews is returned unchanged, and it runs on the io dispatcher.
     */
    override suspend fun fetchReviews(hotelId: String): Result<List<Any>> =
        withContext(io) {
            reviewsRepository.getReviews(hotelId)
        }
}
