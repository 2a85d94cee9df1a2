package app.navigation

import A1.n_2
import androidx.compose.runtime.p_2
import app.dashboard.ui.DashboardScreen
import r8bridge.runComposable
import androidx.compose.animation.AnimatedContentScope

class DashboardRouteContent : (AnimatedContentScope, n_2, p_2, Int) -> Unit {
  override fun invoke(scope: AnimatedContentScope, entry: n_2, composer: p_2, changed: Int) {
    runComposable(composer) { DashboardScreen() }
  }
}
