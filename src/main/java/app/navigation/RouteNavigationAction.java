/*
 * Maps a numeric action id to one navigation step on the held controller and runs that step when
 * invoked as a callback. Ids 4, 8, 9, 11, 13, 14, 16 and 19 to 22 pop the back stack. The other
 * ids navigate to a route, some of them with an options builder passed as the second argument.
 * Several ids repeat the same step, so an id only selects a behavior and carries no data.
 */
package app.navigation;

import androidx.navigation.NavHostController;
import com.fentaren.provider.navigation.ProviderRoute;

import kotlin.Unit;

import com.fentaren.provider.navigation.ProviderMainGraph;

import kotlin.jvm.functions.Function0;

public final class RouteNavigationAction implements Function0<Unit> {
    public final int actionId;
    public final NavHostController navController;

    /**
     * Arguments arrive as controller and then id, which is the reverse of the field declarations.
     */
    public RouteNavigationAction(NavHostController navHandle, int actionId) {
        this.actionId = actionId;
        this.navController = navHandle;
    }

    @Override
    public final Unit invoke() {
        // Any id outside 0 to 25, including negative values, falls through to default and opens
        // TermsOfService, just as id 18 does.
        switch (this.actionId) {
            case 0:
                // Splash is reached from ids 0, 3 and 15, each with its own builder argument
                // (NavigationActions 6, b_2 29, NavigationActions 3), so editing one of these
                // cases leaves the other two unchanged.
                this.navController.navigate(ProviderRoute.Splash.INSTANCE, new NavigationActions(6));
                return Unit.INSTANCE;
            case 1:
                // navigate(route) with no builder keeps the default navigation options.
                this.navController.navigate(ProviderRoute.Register.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.navController.navigate(ProviderRoute.ForgotPassword.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.navController.navigate(ProviderRoute.Splash.INSTANCE, new io.ktor.network.sockets.b_2(29));
                return Unit.INSTANCE;
            case 4:
                // popBackStack returns a boolean that says whether anything was popped. That value
                // is dropped here, so an empty stack makes this step do nothing and still return
                // Unit.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.navController.navigate(ProviderMainGraph.INSTANCE, new NavigationActions(2));
                return Unit.INSTANCE;
            case 6:
                this.navController.navigate(ProviderRoute.AdminDashboard.INSTANCE, new NavigationActions(1));
                return Unit.INSTANCE;
            case 7:
                // Login is reached from ids 7, 10, 12 and 24, and each of them passes a different
                // builder argument.
                this.navController.navigate(ProviderRoute.Login.INSTANCE, new NavigationActions(4));
                return Unit.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 10:
                this.navController.navigate(ProviderRoute.Login.INSTANCE, new io.ktor.network.sockets.b_2(28));
                return Unit.INSTANCE;
            case 11:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navController.navigate(ProviderRoute.Login.INSTANCE, new NavigationActions(0));
                return Unit.INSTANCE;
            case 13:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 14:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 15:
                this.navController.navigate(ProviderRoute.Splash.INSTANCE, new NavigationActions(3));
                return Unit.INSTANCE;
            case 16:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                this.navController.navigate(ProviderRoute.PrivacyPolicy.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.navController.navigate(ProviderRoute.TermsOfService.INSTANCE);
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
                // Builds a new ApartmentEdit route with a null argument on every call instead of
                // reusing a shared instance.
                this.navController.navigate(new ProviderRoute.ApartmentEdit(null));
                return Unit.INSTANCE;
            case 24:
                this.navController.navigate(ProviderRoute.Login.INSTANCE, new NavigationActions(16));
                return Unit.INSTANCE;
            case 25:
                // Same step as id 17, in the same way that default repeats id 18.
                this.navController.navigate(ProviderRoute.PrivacyPolicy.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.navController.navigate(ProviderRoute.TermsOfService.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
