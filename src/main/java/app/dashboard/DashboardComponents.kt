/** Lowered-shape entry to the dashboard body: runs the source composable [app.dashboard.ui.DashboardContent]. */
package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dashboard.ui.ProviderDashboard
import r8bridge.runComposable

object DashboardComponents {
    /**
     * Only [composer] is passed on to runComposable; [changed] is not read here.
     */
    fun DashboardContent(
        data: ProviderDashboard, revenueVisible: Boolean, onToggleRevenue: Function0<*>, modifier: Modifier, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // [onToggleRevenue] is a star-typed Function0, so it is wrapped in a lambda that drops its
        // result and fits the toggle callback DashboardContent takes.
        app.dashboard.ui.DashboardContent(data, revenueVisible, { onToggleRevenue.invoke() }, modifier)
    }
}
