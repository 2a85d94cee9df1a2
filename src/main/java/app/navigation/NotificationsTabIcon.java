/*
 * Follows the composer's skip protocol for the tab icon. When the changed bits allow a skip, it
 * jumps to the group end; otherwise it builds the badge lambda and draws it through
 * ContentWrapper. It always returns Unit.
 */
package app.navigation;

import app.ui.components.ContentWrapper;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The "Alertes" tab icon: ContentWrapper around BadgeContent, the badge for the unread count.
 */
public final class NotificationsTabIcon implements Function2<Object, Object, Object> {
    public final int unreadCount;

    public NotificationsTabIcon(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Example: changed = 2 gives shouldRender false and forceFlag 0, so shouldExecute may
        // skip; changed = 3 gives shouldRender true and forceFlag 1.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            // unreadCount is handed to BadgeContent, which shows it in the badge.
            ContentWrapper.render(390,
                    ComposableLambdaKt.rememberComposableLambda(-878252992, true, new BadgeContent(this.unreadCount, 0), composerImpl, 54),
                    composerImpl, null);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
