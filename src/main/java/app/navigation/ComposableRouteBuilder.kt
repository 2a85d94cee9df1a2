package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import app.apartment.edit.ApartmentEditScreen
import app.auth.ui.AuthScreens
import app.listings.ui.ListingsScreen
import app.messaging.ui.ChatScreen
import app.messaging.ui.ConversationsList
import app.profile.ProfileScreen
import app.screens.AdminDashboardScreen
import app.screens.SupportChatScreen
import app.ui.form.RegisterScreen
import app.ui.property.BookingDetailScreen
import app.ui.property.ProviderBookingsScreen
import app.ui.screens.PrivacyPolicyScreen
import app.ui.screens.TermsOfServiceScreen
import app.ui.wizard.LoginScreen
import com.fentaren.provider.navigation.ProviderRoute
import verification.VerifyEmailScreens
import com.fentaren.provider.feature.splash.SplashDestination
import com.fentaren.provider.feature.splash.SplashViewModel
import r8bridge.runComposable

/**
 * Content of each root destination and bottom tab, selected by [kind] (ProviderNavGraphBuilder
 * case 0 and the tab graph): 0 ForgotPassword, 1 ResetPassword, 2 PrivacyPolicy, 3 TermsOfService,
 * 4 AdminDashboard, 5 SupportAdminChat, 6 Splash, 7 the provider's main scaffold (ProviderMainGraph),
 * 8 ApartmentEdit, 9 Conversation, 10-13 the Annonces, Réservations, Messages and Profil tabs,
 * 14 BookingDetail, 15 Login, 16 Register, 17 VerifyEmail. Each screen's callbacks are the
 * RouteNavigationAction / ProviderNavGraphBuilder ids that lead where the route table says.
 */
class ComposableRouteBuilder(
    private val navController: NavHostController,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        runComposable(composer) { Content(entry) }
    }

    @Composable
    private fun Content(entry: NavBackStackEntry) {
        when (kind) {
            0 -> AuthScreens.ForgotPasswordScreen(
                onNavigateBack = RouteNavigationAction(navController, 8),
                onCodeSent = ProviderNavGraphBuilder(navController, 1),
                viewModel = hiltViewModel(),
            )
            1 -> AuthScreens.ResetPasswordScreen(
                onResetSuccess = RouteNavigationAction(navController, 10),
                onNavigateBack = RouteNavigationAction(navController, 9),
                viewModel = hiltViewModel(),
            )
            2 -> PrivacyPolicyScreen(onNavigateBack = RouteNavigationAction(navController, 11))
            3 -> TermsOfServiceScreen(onNavigateBack = RouteNavigationAction(navController, 13))
            4 -> AdminDashboardScreen(
                onOpenConversation = { id, name -> navController.navigate(ProviderRoute.SupportAdminChat(conversationId = id, userName = name)) },
                onLogout = RouteNavigationAction(navController, 12),
                viewModel = hiltViewModel(),
                composer = currentComposer, changed = 0,
            )
            5 -> SupportChatScreen(
                title = entry.toRoute<ProviderRoute.SupportAdminChat>().userName,
                onBack = RouteNavigationAction(navController, 14),
                viewModel = hiltViewModel(),
                composer = currentComposer, changed = 0,
            )
            6 -> SplashRoute(
                onLogin = RouteNavigationAction(navController, 7),
                onProviderMain = RouteNavigationAction(navController, 5),
                onAdminDashboard = RouteNavigationAction(navController, 6),
            )
            7 -> ProviderScreens.NotificationsScreen(navController, currentComposer, 0)
            8 -> ApartmentEditScreen(onBack = RouteNavigationAction(navController, 19))
            9 -> ChatScreen(
                title = entry.toRoute<ProviderRoute.Conversation>().guestName,
                onBack = RouteNavigationAction(navController, 20),
                viewModel = hiltViewModel(),
            )
            10 -> ListingsScreen(
                onAddNew = RouteNavigationAction(navController, 23),
                onEdit = ProviderNavGraphBuilder(navController, 3),
            )
            11 -> ProviderBookingsScreen(onOpenBooking = ProviderNavGraphBuilder(navController, 4), viewModel = hiltViewModel())
            12 -> ConversationsList(
                onOpen = { id, name -> navController.navigate(ProviderRoute.Conversation(id, name)) },
                viewModel = hiltViewModel(),
            )
            13 -> ProfileScreen(
                onSignedOut = RouteNavigationAction(navController, 24),
                onPrivacy = RouteNavigationAction(navController, 25),
                onTerms = RouteNavigationAction(navController, 26),
                viewModel = hiltViewModel(),
            )
            14 -> BookingDetailScreen(onNavigateBack = RouteNavigationAction(navController, 22), viewModel = hiltViewModel())
            15 -> LoginScreen(
                onLoginSuccess = RouteNavigationAction(navController, 0),
                onNavigateToRegister = RouteNavigationAction(navController, 1),
                onNavigateToForgotPassword = RouteNavigationAction(navController, 2),
            )
            16 -> RegisterScreen(
                RouteNavigationAction(navController, 3),
                { email, prenom, nom, telephone, whatsapp, entreprise ->
                    navController.navigate(ProviderRoute.VerifyEmail(email, prenom, nom, telephone, whatsapp, entreprise))
                },
                RouteNavigationAction(navController, 4),
                RouteNavigationAction(navController, 17),
                RouteNavigationAction(navController, 18),
                null, currentComposer, 0,
            )
            17 -> VerifyEmailScreens.VerifyEmailScreen(
                onVerified = RouteNavigationAction(navController, 15),
                onNavigateBack = RouteNavigationAction(navController, 16),
                viewModel = hiltViewModel(),
            )
            else -> Unit
        }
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
