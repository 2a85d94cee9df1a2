package app.screens;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;

import app.apartment.edit.ApartmentEditScreenKt;
import app.auth.ui.AuthScreens;
import app.messaging.ui.ChatComposablesKt;
import app.common.Unit;
import app.compose.ComposableLambda;
import app.compose.ComposableLambdas;
import app.functions.ComposableFunction0;
import app.functions.ComposeApplier;
import app.list.ListScreen;
import app.menu.MenuScreen;
import app.property.PropertyScreens;
import app.ui.components.AppButtonKt;
import app.ui.components.AppSurfaceKt;
import app.ui.form.RegisterScreenKt;

/**
 * Composable lambdas (composer, changed flags) around a click callback: kinds 2, 4, 6, 8, 11, 12
 * and 14 put a surface around a nested button lambda, kinds 13 and 15 call menu composables, all
 * other kinds show a button.
 */
public final class AdminContentLambda implements ComposeApplier {
    /**
     * Wrapper kinds build a nested instance of this class around the same content: 2 wraps 3, 4
     * wraps 5, 6 wraps 7, 8 wraps 9, 11 wraps 10, 12 wraps 16, and 14 wraps 17. Renumbering a kind
     * means updating its wrapper too.
     */
    public final ComposableFunction0 content;
    public final int kind;

    /**
     * Note the argument order: kind comes first here but last in the three-argument constructor.
     * Swapping them still compiles only when the values are both ints, so it is easy to get wrong.
     */
    public AdminContentLambda(int kind, ComposableFunction0 content) {
        this.kind = kind;
        this.content = content;
    }

    // The middle argument is not used.
    public AdminContentLambda(ComposableFunction0 content, int extra, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        p_2 composer = (p_2) composerArg;
        // changedArg is unboxed for every kind, so it must be a non-null Integer even for kinds 13
        // and 15, which never read it.
        int changed = (Integer) changedArg;
        u_2 composerImpl;
        boolean shouldRun;
        // default covers 18 and above as well as negative kinds. Any such value shows the chat
        // button.
        switch (kind) {
            case 0:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    ComposableLambda label = AdminScreensKt.counterLambda;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 1:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    ComposableLambda label = ApartmentEditScreenKt.navigateBackCacheA;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 2:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    // Each wrapper passes its own constant key with its nested lambda. A new
                    // nested instance is built on every call.
                    AppSurfaceKt.AppSurface(AuthScreens.forgotPasswordTopBar, null, ComposableLambdas.rememberComposableLambda(248345421, new AdminContentLambda(3, this.content), composerImpl), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 3:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    ComposableLambda label = AuthScreens.forgotPasswordFooter;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 4:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    AppSurfaceKt.AppSurface(AuthScreens.resetPasswordTopBar, null, ComposableLambdas.rememberComposableLambda(1512332948, new AdminContentLambda(5, this.content), composerImpl), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 5:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    ComposableLambda label = AuthScreens.resetPasswordFooter;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 6:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    AppSurfaceKt.AppSurface(RegisterScreenKt.TopBarLambda, null, ComposableLambdas.rememberComposableLambda(-1125188358, new AdminContentLambda(7, this.content), composerImpl), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 7:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    ComposableLambda label = RegisterScreenKt.ContentLambda;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 8:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    AppSurfaceKt.AppSurface(ListScreen.listTitleLambda, null, ComposableLambdas.rememberComposableLambda(1002433356, new AdminContentLambda(9, this.content), composerImpl), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 9:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    ComposableLambda label = ListScreen.listLambda;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 10:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    ComposableLambda label = PropertyScreens.propertyLambda;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 11:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    AppSurfaceKt.AppSurface(PropertyScreens.propertyTitleLambda, null, ComposableLambdas.rememberComposableLambda(666827133, new AdminContentLambda(10, this.content), composerImpl), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 12:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    AppSurfaceKt.AppSurface(MenuScreen.BodyContentLambda, null, ComposableLambdas.rememberComposableLambda(835227490, new AdminContentLambda(16, this.content), composerImpl), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            // Kinds 13 and 15 skip the shouldRun test. They pass the composer uncast, with flags
            // from C_2.z(1) in place of the incoming changed value.
            case 13: {
                int flags = C_2.z(1);
                MenuScreen.MenuContent(this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 14:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    AppSurfaceKt.AppSurface(MenuScreen.SurfaceContentLambda, null, ComposableLambdas.rememberComposableLambda(-342699681, new AdminContentLambda(17, this.content), composerImpl), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 15: {
                int flags = C_2.z(1);
                MenuScreen.MenuContainer(this.content, composer, flags);
                return Unit.INSTANCE;
            }
            case 16:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    ComposableLambda label = MenuScreen.menuBottomLambda;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            case 17:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    ComposableLambda label = MenuScreen.menuItemLambda;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
            default:
                composerImpl = (u_2) composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.S(changed & 1, shouldRun)) {
                    ComposableLambda label = ChatComposablesKt.chatButtonLambda;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.V();
                }

                return Unit.INSTANCE;
        }
    }
}
