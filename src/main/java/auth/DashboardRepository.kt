package auth

import app.dashboard.ui.ProviderDashboard
import app.model.ReviewStats

/** The provider's dashboard figures and rating. Implemented by app.remote.SupabaseDashboardRepository. */
interface DashboardRepository {
    suspend fun fetchDashboard(providerId: String): Result<ProviderDashboard>

    suspend fun fetchReviews(hotelId: String): Result<ReviewStats>
}
