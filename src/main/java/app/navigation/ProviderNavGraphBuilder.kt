/*
 * Acts as a one-argument function whose behaviour is fixed by the case index it was built with, so
 * one class serves as several callbacks of the root nav host. Case 0 receives a NavGraphBuilder
 * and registers the provider destinations. Cases 1 and 3 and the fallback take a string and
 * navigate to a route built from it. Case 2 fills a NavOptionsBuilder for tab switches. All cases
 * share the held NavHostController, and case 0 passes that controller on to each destination's
 * content builder.
 */
package app.navigation

import A1.d
import A1.e
import A1.f
import com.fentaren.provider.navigation.ProviderMainGraph
import com.fentaren.provider.navigation.ProviderRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import androidx.compose.runtime.internal.composableLambdaInstance
import r8bridge.lowered

/** Navigation callbacks of the root nav host, selected by [caseIndex]. */
class ProviderNavGraphBuilder(
    private val navController: NavHostController,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * The argument is cast without a check in each case, so a caller must pass the type that case
     * expects; for example, case 1 given a NavGraphBuilder fails at the String cast with a
     * ClassCastException.
     */
    override fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> {
                val navGraphBuilder = argument as NavGraphBuilder
                // Each destination is keyed by a route class with an empty type map, so only
                // built-in argument types are handled. Each content builder gets the shared
                // controller plus its own index; for example, Splash uses 6 and Login uses 15.
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.Splash::class, emptyMap(), lowered(composableLambdaInstance(193238615, true, ComposableRouteBuilder(navController, 6)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.Login::class, emptyMap(), lowered(composableLambdaInstance(1179899406, true, ComposableRouteBuilder(navController, 15)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.Register::class, emptyMap(), lowered(composableLambdaInstance(2128389135, true, ComposableRouteBuilder(navController, 16)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.VerifyEmail::class, emptyMap(), lowered(composableLambdaInstance(-1218088432, true, ComposableRouteBuilder(navController, 17)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.ForgotPassword::class, emptyMap(), lowered(composableLambdaInstance(-269598703, true, ComposableRouteBuilder(navController, 0)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.ResetPassword::class, emptyMap(), lowered(composableLambdaInstance(678891026, true, ComposableRouteBuilder(navController, 1)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.PrivacyPolicy::class, emptyMap(), lowered(composableLambdaInstance(1627380755, true, ComposableRouteBuilder(navController, 2)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.TermsOfService::class, emptyMap(), lowered(composableLambdaInstance(-1719096812, true, ComposableRouteBuilder(navController, 3)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.AdminDashboard::class, emptyMap(), lowered(composableLambdaInstance(-770607083, true, ComposableRouteBuilder(navController, 4)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.SupportAdminChat::class, emptyMap(), lowered(composableLambdaInstance(177882646, true, ComposableRouteBuilder(navController, 5)))))
                // The main tab graph is registered here as a single composable destination like
                // the others, not as a nested navigation graph.
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderMainGraph::class, emptyMap(), lowered(composableLambdaInstance(1325544804, true, ComposableRouteBuilder(navController, 7)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.ApartmentEdit::class, emptyMap(), lowered(composableLambdaInstance(-2020932763, true, ComposableRouteBuilder(navController, 8)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.Conversation::class, emptyMap(), lowered(composableLambdaInstance(-1072443034, true, ComposableRouteBuilder(navController, 9)))))
                navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navGraphBuilder.provider[ComposeNavigator::class], ProviderRoute.BookingDetail::class, emptyMap(), lowered(composableLambdaInstance(-123953305, true, ComposableRouteBuilder(navController, 14)))))
            }
            // Builds the ResetPassword route from the given email, so the email travels as a route
            // argument.
            1 -> {
                val email = argument as String
                navController.navigate(ProviderRoute.ResetPassword(email))
            }
            // Assigns the current graph's start destination id to d. It then copies inclusive and
            // saveState from a fresh PopUpToBuilder with saveState set, so e ends up as that
            // builder's default inclusive value of false and f as true.
            2 -> {
                val navigateBuilder = argument as NavOptionsBuilder
                navigateBuilder.d = navController.graph.startDestinationId
                navigateBuilder.e = false
                val navOptionsBuilder = PopUpToBuilder()
                navOptionsBuilder.saveState = true
                navigateBuilder.e = navOptionsBuilder.inclusive
                navigateBuilder.f = navOptionsBuilder.saveState
                // launchSingleTop keeps a tab that is already on top from being pushed again, and
                // restoreState brings back any state saved for the target when it was left.
                navigateBuilder.launchSingleTop = true
                navigateBuilder.restoreState = true
            }
            3 -> {
                val id = argument as String
                navController.navigate(ProviderRoute.ApartmentEdit(id))
            }
            else -> {
                val id = argument as String
                navController.navigate(ProviderRoute.BookingDetail(id))
            }
        }
    }
}
