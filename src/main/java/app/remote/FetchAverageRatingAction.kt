/*
 * Computes a provider's average review rating and review count by fetching only the rating column
 * of that provider's reviews and averaging it on the client.
 */
package app.remote

import app.model.AverageRating
import com.fentaren.provider.data.repository.ReviewsRepositoryImpl
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

class FetchAverageRatingAction(
    private val repository: SupabaseStatsRepository,
    private val providerId: String
) {
    suspend operator fun invoke(): AverageRating {
        val rows = repository.supabase.from("reviews")
            .select(Columns.raw("rating")) { filter { eq("provider_id", providerId) } }
            .decodeList<ReviewsRepositoryImpl.RatingOnlyRow>()

        val count = rows.size
        // With no reviews the average is 0.0 instead of a division by zero; ratings 4, 5 and 3
        // give 12 / 3 = 4.0.
        val avg = if (count > 0) rows.sumOf { it.rating.toDouble() } / count else 0.0
        return AverageRating(avg, count)
    }
}
