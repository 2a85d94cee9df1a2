package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.wizard.LoginScreen
import com.fentaren.provider.feature.splash.SplashDestination
import com.fentaren.provider.feature.splash.SplashViewModel
import r8bridge.runComposable

/**
 * Content of each root destination, selected by [kind] (ProviderNavGraphBuilder case 0): 6 Splash,
 * 15 Login. The other kinds (0-5, 7-14, 16, 17) are filled by the issues that own their screens.
 */
class ComposableRouteBuilder(
    private val navController: NavHostController,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        when (kind) {
            6 -> SplashRoute(
                onLogin = RouteNavigationAction(navController, 7),
                onProviderMain = RouteNavigationAction(navController, 5),
                onAdminDashboard = RouteNavigationAction(navController, 6),
            )
            15 -> LoginScreen(
                onLoginSuccess = RouteNavigationAction(navController, 0),
                onNavigateToRegister = RouteNavigationAction(navController, 1),
                onNavigateToForgotPassword = RouteNavigationAction(navController, 2),
            )
            else -> Unit
        }
    }

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        runComposable(composer, content)
    }
}

/** Splash: a spinner while SplashViewModel decides, then one navigation to where it points. */
@Composable
private fun SplashRoute(
    onLogin: () -> Unit,
    onProviderMain: () -> Unit,
    onAdminDashboard: () -> Unit,
    viewModel: SplashViewModel = hiltViewModel(),
) {
    val destination by viewModel.destination.collectAsState()
    LaunchedEffect(destination) {
        when (destination) {
            SplashDestination.Login -> onLogin()
            SplashDestination.ProviderMain -> onProviderMain()
            SplashDestination.AdminDashboard -> onAdminDashboard()
            else -> Unit
        }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
