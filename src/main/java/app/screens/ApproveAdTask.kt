/*
 * Sets one ad's status to "approuve" and shows the result as a toast. The approvals and global
 * stats reload only after a successful update.
 */
package app.screens

import app.errors.errorMessage
import app.remote.SupabaseDataSource
import com.fentaren.provider.feature.admin.AdminDashboardViewModel

/** Approve an ad, then reload the approvals and the global stats. */
suspend fun approveAdTask(
    adminViewModel: AdminDashboardViewModel,
    adId: String,
) {
    // The cast fails at runtime when the repository is not a SupabaseDataSource.
    val result = (adminViewModel.adminRepository as SupabaseDataSource).updateApartmentStatus(adId, "approuve")
    result
        .onSuccess {
            adminViewModel._toast.value = "Annonce approuvée."
            adminViewModel.loadApprovals()
            adminViewModel.loadGlobalStats()
        }
        .onFailure { e -> adminViewModel._toast.value = "Échec approbation : ${errorMessage(e)}" }
}
