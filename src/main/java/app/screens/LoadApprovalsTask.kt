/*
 * Moves the approvals state from loading to empty, loaded or error, based on the verification
 * requests fetched through the Supabase data source.
 */
package app.screens

import app.errors.errorMessage
import app.remote.SupabaseDataSource
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadedState
import app.state.LoadingState
import com.fentaren.provider.feature.admin.AdminDashboardViewModel
import kotlinx.coroutines.flow.update

/** Load the verification-requests list into the approvals state. */
suspend fun loadApprovalsTask(adminViewModel: AdminDashboardViewModel) {
    // LoadingState is set before the suspending fetch so observers can show progress. An empty
    // result maps to EmptyState, so LoadedState always holds at least one request.
    adminViewModel._approvalsState.update { LoadingState }
    (adminViewModel.adminRepository as SupabaseDataSource).fetchVerificationRequests()
        .onSuccess { requests ->
            adminViewModel._approvalsState.update { if (requests.isEmpty()) EmptyState else LoadedState(requests) }
        }
        .onFailure { e ->
            adminViewModel._approvalsState.update { ErrorState(errorMessage(e)) }
        }
}
