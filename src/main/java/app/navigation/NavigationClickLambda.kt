/** Click on a bottom bar item (kind 16): go to its tab, popping to the graph's start with state saved, single top, state restored. */
package app.navigation

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController

class NavigationClickLambda(
    private val navController: NavHostController,
    private val kind: Int,
    private val item: BottomNavItem,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(item.route) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
