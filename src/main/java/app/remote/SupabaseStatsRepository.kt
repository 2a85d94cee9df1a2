/*
 * Loads one provider's stats on the injected dispatcher and turns any thrown error into a failed
 * Result.
 */
package app.remote

import app.model.ProviderStats
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SupabaseStatsRepository(
    internal val supabase: SupabaseClient,
    private val io: CoroutineDispatcher
) {
    suspend fun loadStats(providerId: String?): Result<ProviderStats> =
        runCatching {
            withContext(io) {
                // A null providerId is passed on as an empty string.
                FetchAverageRatingAction(this@SupabaseStatsRepository, providerId.orEmpty())()
            }
        }
}
