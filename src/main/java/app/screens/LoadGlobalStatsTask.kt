/*
 * Fills the global stats state from a DashboardStatsCollector built over the Supabase data source.
 * The state goes through loading to either loaded or error.
 */
package app.screens

import app.errors.errorMessage
import app.remote.DashboardStatsCollector
import app.remote.SupabaseDataSource
import app.state.ErrorState
import app.state.LoadedState
import app.state.LoadingState
import com.fentaren.provider.feature.admin.AdminDashboardViewModel
import kotlinx.coroutines.flow.update

/** Load the global stats into the global stats state. */
suspend fun loadGlobalStatsTask(adminViewModel: AdminDashboardViewModel) {
    adminViewModel._globalStatsState.update { LoadingState }
    // Unlike the list loaders there is no empty case: any successful collect becomes LoadedState,
    // whatever the stats hold.
    DashboardStatsCollector(adminViewModel.adminRepository as SupabaseDataSource).collect()
        .onSuccess { stats -> adminViewModel._globalStatsState.update { LoadedState(stats) } }
        .onFailure { e ->
            adminViewModel._globalStatsState.update { ErrorState(errorMessage(e)) }
        }
}
