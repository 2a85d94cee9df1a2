package app.navigation;

import nav.NavActions;
import nav.NavHandle;

import core.Unit;

import com.fentaren.provider.navigation.ProviderMainGraph;
import com.fentaren.provider.navigation.ProviderRoute$AdminDashboard;
import com.fentaren.provider.navigation.ProviderRoute$ApartmentEdit;
import com.fentaren.provider.navigation.ProviderRoute$ForgotPassword;
import com.fentaren.provider.navigation.ProviderRoute$Login;
import com.fentaren.provider.navigation.ProviderRoute$PrivacyPolicy;
import com.fentaren.provider.navigation.ProviderRoute$Register;
import com.fentaren.provider.navigation.ProviderRoute$Splash;
import com.fentaren.provider.navigation.ProviderRoute$TermsOfService;

import functions.ComposableFunction0;

/**
 * Composable callback that runs one navigation action chosen by actionId. The id is fixed at
 * construction, so the id a caller passes decides what the click does.
 */
public final class RouteNavigationAction implements ComposableFunction0 {
    public final int actionId;
    public final NavHandle navController;

    public RouteNavigationAction(NavHandle navHandle, int actionId) {
        this.actionId = actionId;
        this.navController = navHandle;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 25 have their own branches. Id 26 and any other value, negatives included, fall
        // to default and open TermsOfService. Many ids share the same body (popBackStack for 4, 8,
        // 9, 11, 13, 14, 16 and 19 to 22), so renumbering must keep every caller's id aligned.
        switch (this.actionId) {
            case 0:
                // The int given to NavigationActions is that class's own selector and is unrelated
                // to actionId.
                this.navController.navigate(new NavigationActions(6), ProviderRoute$Splash.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // NavActions.navigate calls here always pass null and 6 as the last two arguments.
                NavActions.navigate(this.navController, ProviderRoute$Register.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 2:
                NavActions.navigate(this.navController, ProviderRoute$ForgotPassword.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 3:
                this.navController.navigate(new io.ktor.network.sockets.b_2(29), ProviderRoute$Splash.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.navController.navigate(new NavigationActions(2), ProviderMainGraph.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.navController.navigate(new NavigationActions(1), ProviderRoute$AdminDashboard.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.navController.navigate(new NavigationActions(4), ProviderRoute$Login.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 10:
                this.navController.navigate(new io.ktor.network.sockets.b_2(28), ProviderRoute$Login.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navController.navigate(new NavigationActions(0), ProviderRoute$Login.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 14:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 15:
                this.navController.navigate(new NavigationActions(3), ProviderRoute$Splash.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                NavActions.navigate(this.navController, ProviderRoute$PrivacyPolicy.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 18:
                NavActions.navigate(this.navController, ProviderRoute$TermsOfService.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 19:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 20:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 21:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 22:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 23:
                // ApartmentEdit is built fresh with a null argument, unlike the singleton INSTANCE
                // routes used by the other branches.
                NavActions.navigate(this.navController, new ProviderRoute$ApartmentEdit(null), null, 6);
                return Unit.INSTANCE;
            case 24:
                this.navController.navigate(new NavigationActions(16), ProviderRoute$Login.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                NavActions.navigate(this.navController, ProviderRoute$PrivacyPolicy.INSTANCE, null, 6);
                return Unit.INSTANCE;
            // Same target as id 18, but reached by every id not listed above.
            default:
                NavActions.navigate(this.navController, ProviderRoute$TermsOfService.INSTANCE, null, 6);
                return Unit.INSTANCE;
        }
    }
}
