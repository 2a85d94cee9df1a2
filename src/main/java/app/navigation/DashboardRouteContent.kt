/*
 * Acts as the dashboard destination's content function: called with an animation scope, back-stack
 * entry, p_2 value and Int, it shows DashboardScreen through runComposable.
 */
package app.navigation

import androidx.compose.runtime.p_2
import app.dashboard.ui.DashboardScreen
import r8bridge.runComposable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

class DashboardRouteContent : (AnimatedContentScope, NavBackStackEntry, p_2, Int) -> Unit {
  override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: p_2, changed: Int) {
    // The scope, entry and changed arguments go unused, so every back-stack entry renders the same
    // DashboardScreen, which takes no arguments.
    runComposable(composer) { DashboardScreen() }
  }
}
