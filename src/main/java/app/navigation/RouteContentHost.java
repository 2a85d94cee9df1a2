package app.navigation;

import app.ui.components.ContentWrapper;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable body for one route that wraps BadgeContent for routeIndex in ContentWrapper.
 */
public final class RouteContentHost implements Function2<Object, Object, Object> {
    public final int routeIndex;

    public RouteContentHost(int routeIndex) {
        this.routeIndex = routeIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low bits equal to 2 mean no inputs changed, which lets the composer skip. Any other
        // value forces the content to render.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            // routeIndex is handed to BadgeContent, so each instance renders the badge for its own
            // route.
            ContentWrapper.render(390,
                    ComposableLambdaKt.rememberComposableLambda(-878252992, true, new BadgeContent(this.routeIndex, 0), composerImpl, 54),
                    composerImpl, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
