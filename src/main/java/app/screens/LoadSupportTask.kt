/*
 * Loads the user list from the Supabase data source into the support state. The state goes from
 * loading to empty, loaded or error.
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

/** Load the support list into the support state. */
suspend fun loadSupportTask(adminViewModel: AdminDashboardViewModel) {
    // An empty user list becomes EmptyState rather than a LoadedState with nothing in it. A
    // failure keeps only the message from errorMessage.
    adminViewModel._supportState.update { LoadingState }
    (adminViewModel.adminRepository as SupabaseDataSource).fetchUsers()
        .onSuccess { users ->
            adminViewModel._supportState.update { if (users.isEmpty()) EmptyState else LoadedState(users) }
        }
        .onFailure { e -> adminViewModel._supportState.update { ErrorState(errorMessage(e)) } }
}
