/*
 * Follows the same flow as approval, but with status "rejete". A toast reports the result, and the
 * approvals and global stats reload only when the update succeeds, so a failed rejection leaves
 * both unchanged.
 */
package app.screens

import app.errors.errorMessage
import app.remote.SupabaseDataSource
import com.fentaren.provider.feature.admin.AdminDashboardViewModel

/** Reject an ad, then reload the approvals and the global stats. */
suspend fun rejectAdTask(
    adminViewModel: AdminDashboardViewModel,
    adId: String,
) {
    val result = (adminViewModel.adminRepository as SupabaseDataSource).updateApartmentStatus(adId, "rejete")
    result
        .onSuccess {
            adminViewModel._toast.value = "Annonce rejetée."
            adminViewModel.loadApprovals()
            adminViewModel.loadGlobalStats()
        }
        .onFailure { e -> adminViewModel._toast.value = "Échec rejet : ${errorMessage(e)}" }
}
