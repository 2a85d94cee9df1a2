package app.navigation

import A1.n_2
import androidx.compose.runtime.p_2
import app.dashboard.ui.DashboardScreen
import r8bridge.runComposable
import r.g_2

class DashboardRouteContent : (g_2, n_2, p_2, Int) -> Unit {
  override fun invoke(scope: g_2, entry: n_2, composer: p_2, changed: Int) {
    runComposable(composer) { DashboardScreen() }
  }
}
