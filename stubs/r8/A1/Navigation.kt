/** R8 names in package A1 for androidx.navigation classes and members (NavGraphBuilder, NavHostController, NavOptionsBuilder ...). */
package A1

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.PopUpToBuilder
import java.util.WeakHashMap
import kotlinx.coroutines.flow.Flow

typealias S_2 = NavGraphBuilder
typealias V_2 = NavHostController
typealias m0_2<D> = Navigator<D>
typealias o0 = NavigatorProvider
typealias a0_2 = NavOptionsBuilder
typealias p0_2 = PopUpToBuilder
typealias n_2 = NavBackStackEntry

/** NavGraphBuilder.destination(builder). */
fun <D : NavDestination> NavGraphBuilder.d(builder: NavDestinationBuilder<D>) = destination(builder)

/** NavGraphBuilder.provider. */
val NavGraphBuilder.g: NavigatorProvider get() = provider

/** NavigatorProvider.Companion. */
internal val NavigatorProvider.Companion.b: NavigatorProvider.Companion get() = this

/** NavigatorProvider's internal getNameForNavigator: the name in the navigator's @Navigator.Name. */
internal fun NavigatorProvider.Companion.`getNameForNavigator$navigation_common_release`(navigatorClass: Class<*>): String =
    navigatorClass.getAnnotation(Navigator.Name::class.java)!!.value

/** NavigatorProvider.getNavigator(name). */
fun NavigatorProvider.b(name: String): Navigator<*> = getNavigator<Navigator<*>>(name)

/** NavController.currentBackStackEntryFlow. */
val NavController.D: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

/** NavController.graph. */
fun NavController.h(): NavGraph = graph

/** NavGraph.startDestinationId. */
val NavGraph.L: Int get() = startDestinationId

/** NavOptionsBuilder.launchSingleTop. */
var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

/** NavOptionsBuilder.restoreState. */
var NavOptionsBuilder.c: Boolean
    get() = restoreState
    set(value) { restoreState = value }

// The builder keeps inclusive and saveState private; these remember what the inlined popUpTo wrote.
private val popUpFlags = WeakHashMap<NavOptionsBuilder, BooleanArray>()
private fun NavOptionsBuilder.flags() = popUpFlags.getOrPut(this) { BooleanArray(2) }
private fun NavOptionsBuilder.applyPopUpTo() {
    val f = flags()
    popUpTo(popUpToId) { inclusive = f[0]; saveState = f[1] }
}

/** NavOptionsBuilder.popUpToId (set through popUpTo(id)). */
var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) { popUpTo(value) {}; popUpFlags[this] = BooleanArray(2) }

/** The popUpTo inclusive flag of NavOptionsBuilder. */
var NavOptionsBuilder.e: Boolean
    get() = flags()[0]
    set(value) { flags()[0] = value; applyPopUpTo() }

/** The popUpTo saveState flag of NavOptionsBuilder. */
var NavOptionsBuilder.f: Boolean
    get() = flags()[1]
    set(value) { flags()[1] = value; applyPopUpTo() }

/** PopUpToBuilder.inclusive. */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }

/** PopUpToBuilder.saveState. */
var PopUpToBuilder.b: Boolean
    get() = saveState
    set(value) { saveState = value }

/** NavController.navigate$default: navigate(route, options); the mask stands for the defaults. */
object x_2 {
    fun n(navController: NavController, route: Any, navOptions: NavOptions?, mask: Int) {
        navController.navigate(route, navOptions)
    }
}

/** NavBackStackEntry.destination. */
val NavBackStackEntry.B: NavDestination get() = destination

/** NavDestination: L_2.I = NavDestination.Companion (hasRoute). */
typealias L_2 = NavDestination

val NavDestination.Companion.I: NavDestination.Companion get() = this

/** NavDestination.Companion's hasRoute(destination, KClass) in its Java-static shape: destination.hasRoute(route). */
fun NavDestination.Companion.hasRoute(destination: NavDestination, route: kotlin.reflect.KClass<out Any>): Boolean =
    with(this) { destination.hasRoute(route) }
