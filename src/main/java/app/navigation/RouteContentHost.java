package app.navigation;

import app.ui.components.ContentWrapper;

import core.Unit;

import lambdas.ComposableLambdas;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;

import functions.ComposeApplier;

/**
 * Composable body for one route that wraps BadgeContent for routeIndex in ContentWrapper.
 */
public final class RouteContentHost implements ComposeApplier {
    public final int routeIndex;

    public RouteContentHost(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        int changed = (Integer) changedArg;
        // Low bits equal to 2 mean no inputs changed, which lets the composer skip. Any other
        // value forces the content to render.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        u_2 composerImpl = (u_2) composer;
        if (composerImpl.S(forceFlag, shouldRender)) {
            // routeIndex is handed to BadgeContent, so each instance renders the badge for its own
            // route.
            ContentWrapper.render(390,
                    ComposableLambdas.rememberLambda(-878252992, new BadgeContent(this.routeIndex, 0), composerImpl),
                    composerImpl, null);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
