/**
 * R8 name app.screens.x_2 = the admin tab sections of AdminScreensKt, as ProviderScreenContent kind 0
 * calls them: d = GlobalStatsSection (tab 0), i = ApprovalsSection (tab 1), l = SupportSection (tab 2).
 */
package app.screens

import androidx.compose.runtime.Composer
import com.fentaren.provider.feature.admin.AdminDashboardViewModel

@Suppress("UNCHECKED_CAST")
object x_2 {
    fun d(viewModel: AdminDashboardViewModel, composer: Composer, changed: Int) = GlobalStatsSection(viewModel, composer, changed)
    fun i(viewModel: AdminDashboardViewModel, composer: Composer, changed: Int) = ApprovalsSection(viewModel, composer, changed)
    fun l(viewModel: AdminDashboardViewModel, onOpenConversation: Function2<*, *, *>, composer: Composer, changed: Int) =
        SupportSection(viewModel, onOpenConversation as Function2<String, String, *>, composer, changed)
}
