/*
 * Builds the provider app's composable screens: a root nav host started at the splash route, the
 * bottom tab scaffold of the main graph, and the notifications screen. The root host's graph
 * callback is a ProviderNavGraphBuilder with case 0, kept in the composer's stored slot until the
 * nav controller changes. The tab scaffold builds six BottomNavItem entries, mostly from the
 * object's shared icon lambdas, and passes them to ProviderScreenLambda with the controller and
 * the current back stack entry. The notifications screen gets a NotificationViewModel from the
 * surrounding store owner and feeds its unread count into its content.
 */
package app.navigation

import I.L1_2
import I.h1
import T.m_2
import androidx.compose.runtime.C_2
import androidx.compose.runtime.a_4
import androidx.compose.runtime.b0
import androidx.compose.runtime.c0
import androidx.compose.runtime.d
import androidx.compose.runtime.getEmpty
import androidx.compose.runtime.h
import androidx.compose.runtime.l0
import androidx.compose.runtime.p
import androidx.compose.runtime.P
import androidx.compose.runtime.S
import androidx.compose.runtime.t
import androidx.compose.runtime.V
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import androidx.compose.ui.text.input.I_2
import app.ui.screens.ScreenContentLambda
import app.messaging.ui.ScreenContent
import app.profile.VerificationActionContent
import app.screens.ProviderScreenLambda
import com.fentaren.provider.feature.notifications.NotificationViewModel
import com.fentaren.provider.navigation.ProviderRoute
import r8bridge.runComposable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Holds the reused composable lambdas as object fields, created once when the object is first
 * used.
 */
object ProviderScreens {
    val dashboardRouteContent = composableLambdaInstance(-1319797229, false, DashboardRouteContent())
    /**
     * ScreenContent indices 7 to 11 supply the icons of the Dashboard, Listings, Bookings,
     * Conversations and Profile tabs.
     */
    val dashboardLambda = composableLambdaInstance(1293733812, false, ScreenContent(7, 0.toByte()))
    val listingsLambda = composableLambdaInstance(-2052743755, false, ScreenContent(8, 0.toByte()))
    val bookingsLambda = composableLambdaInstance(-1104254026, false, ScreenContent(9, 0.toByte()))
    val conversationsLambda = composableLambdaInstance(-155764297, false, ScreenContent(10, 0.toByte()))
    // A class that implements a composable function type compiles without the generic invoke that
    // ComposableLambda calls, so it is called directly from a plain lambda.
    val notificationsLambda = composableLambdaInstance(-1750663554, false, VerificationActionContent(2).let { icon -> { scope: Any?, composer: p_2, _: Int -> runComposable(composer) { icon(scope) } } })
    val profileLambda = composableLambdaInstance(1741215161, false, ScreenContent(11, 0.toByte()))

    /** Root nav host, starting at the splash route. */
    fun SplashScreen(composer: p_2, changed: Int) {
        val composerImpl = composer as u_2
        composerImpl.c0(-1168775978)
        // With changed equal to 0, the first argument is 0 and the second is false; any nonzero
        // changed makes the second true.
        if (composerImpl.S(changed and 1, changed != 0)) {
            val navController = B2.a_2.A(arrayOf<Navigator<*>>(), composerImpl)
            val startRoute = ProviderRoute.Splash
            val navControllerChanged = composerImpl.h(navController)
            var graphBuilder = composerImpl.P()
            // Rebuild the graph builder only when the nav controller changes
            if (navControllerChanged || graphBuilder == p_2.a_4.getEmpty()) {
                graphBuilder = ProviderNavGraphBuilder(navController, 0)
                composerImpl.l0(graphBuilder)
            }
            // The cached builder is passed as the graph-building function, together with the
            // controller and the Splash start route; the optional arguments stay null.
            a.a_2.b(
                navController,
                startRoute,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                graphBuilder as (NavGraphBuilder) -> Unit,
                composerImpl,
                48,
                2044
            )
        } else {
            composerImpl.V()
        }
        // Runs only when t() returns non-null, and stores a ScreenContent built from the incoming
        // changed flags.
        composerImpl.t()?.let { it.d = ScreenContent(changed) }
    }

    @JvmStatic
    fun ProviderMainTabs(navGraphController: NavHostController, unreadCount: Int, composer: p_2, changed: Int) {
        val composerImpl = composer as u_2
        composerImpl.c0(-234753673)
        // The controller adds 4 if h reports it changed, else 2, and the count adds 32 if d
        // reports it changed, else 16; both are merged with changed.
        val dirty = (if (composerImpl.h(navGraphController)) 4 else 2) or changed or
            (if (composerImpl.d(unreadCount)) 32 else 16)
        // For example, changed 0 with neither input changed gives dirty 18, and 18 and 0x13 is 18,
        // so the second argument is false. A changed controller gives 20, which masks to 16 and
        // makes it true.
        if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
            val currentEntry = C_2.k(
                navGraphController.currentBackStackEntryFlow,
                null,
                null,
                composerImpl,
                48,
                2
            )
            // The six items are in a fixed order. Only the Notifications icon is built during
            // composition from unreadCount; the other five reuse the object's static lambdas, so
            // only that icon depends on the count.
            val navItems = listOf(*
                arrayOf(
                    BottomNavItem(ProviderRoute.Dashboard, ProviderRoute.Dashboard::class, "Tableau", dashboardLambda),
                    BottomNavItem(ProviderRoute.Listings, ProviderRoute.Listings::class, "Annonces", listingsLambda),
                    BottomNavItem(ProviderRoute.Bookings, ProviderRoute.Bookings::class, "R\u00e9servations", bookingsLambda),
                    BottomNavItem(ProviderRoute.Conversations, ProviderRoute.Conversations::class, "Messages", conversationsLambda),
                    BottomNavItem(ProviderRoute.Notifications, ProviderRoute.Notifications::class, "Alertes", m_2.d(792725432, NotificationsTabIcon(unreadCount), composerImpl)),
                    BottomNavItem(ProviderRoute.Profile, ProviderRoute.Profile::class, "Profil", profileLambda)
                )
            )
            h1.a(
                null,
                0L,
                0L,
                0.0f,
                null,
                m_2.d(1342320240, ProviderScreenLambda(navItems, navGraphController, currentEntry, 8), composerImpl),
                composerImpl,
                196608
            )
        } else {
            composerImpl.V()
        }
        // Stores a ScreenContentLambda with case 23 and a new state holding the current
        // unreadCount.
        composerImpl.t()?.let { it.d = ScreenContentLambda(navGraphController, 23, androidx.compose.runtime.mutableStateOf(unreadCount)) }
    }

    fun NotificationsScreen(navController: NavHostController, composer: p_2, changed: Int) {
        val composerImpl = composer as u_2
        composerImpl.c0(1110058277)
        val dirty = (if (composerImpl.h(navController)) 4 else 2) or changed
        if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
            // This controller is separate from the navController parameter; both are passed to the
            // content lambdas below.
            val tabNavController = B2.a_2.A(arrayOf<Navigator<*>>(), composerImpl)
            composerImpl.b0(1890788296)
            // Without a store owner from LocalViewModelStoreOwner, no view model can be scoped, so
            // composition stops with IllegalStateException.
            val viewModelStoreOwner = y1.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = b2.c_2.r(viewModelStoreOwner, composerImpl)
            composerImpl.b0(1729797275)
            // Owners that supply default creation extras pass them on; any other owner gets
            // CreationExtras.Empty.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            val viewModel = I_2.l0(
                NotificationViewModel::class.java,
                viewModelStoreOwner,
                factory,
                extras,
                composerImpl
            )
            // These two p(false) calls match the two b0 calls above, one for each.
            composerImpl.p(false)
            composerImpl.p(false)
            val notificationViewModel = viewModel as NotificationViewModel
            val unreadCountState = b2.g_2.h(notificationViewModel.unreadCount, composerImpl)
            // The first lambda shares case 23 of ScreenContentLambda with the tab scaffold but
            // gets the view model's unread count state; the second receives both controllers and
            // the view model.
            L1_2.a(
                null,
                null,
                m_2.d(-271341142, ScreenContentLambda(tabNavController, 23, unreadCountState), composerImpl),
                null,
                null,
                0,
                0L,
                0L,
                null,
                m_2.d(883584500, ProviderScreenLambda(tabNavController, navController, notificationViewModel, 7), composerImpl),
                composerImpl,
                805306752,
                507
            )
        } else {
            composerImpl.V()
        }
        // Stores a NotificationsScreenLambda carrying the controller and the incoming changed
        // flags.
        composerImpl.t()?.let { it.d = NotificationsScreenLambda(navController, changed) }
    }
}
