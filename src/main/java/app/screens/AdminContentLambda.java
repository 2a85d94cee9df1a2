/*
 * Chooses by an integer kind, fixed at construction, which piece of Compose UI to emit when the
 * runtime calls invoke with a composer and a changed-flags integer. Every branch has the same
 * shape: it works out from the low flag bits whether to run, asks the composer, and then either
 * emits UI or skips to the group end. Kinds 0, 1, 3, 5, 7, 9 and the default emit an AppButton
 * that fires the held content callback, each with a label lambda taken from a different screen.
 * Kinds 2, 4, 6 and 8 emit an AppTopBar with a screen title and pass a remembered nested instance
 * of this class as its third argument. That nested instance holds the same content, so its button
 * runs the wrapper's callback.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.apartment.edit.ApartmentEditScreenKt;
import app.auth.ui.AuthScreens;
import app.messaging.ui.ChatComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import verification.VerifyEmailScreens;
import app.ui.components.AppButtonKt;
import app.ui.components.AppTopBarKt;
import app.ui.form.RegisterScreenKt;

/**
 * Composable lambdas (composer, changed flags) around a click callback: kinds 2, 4, 6 and 8 put a
 * surface around a nested button lambda, all other kinds show a button. (The property and menu
 * screens' kinds 10 to 17 are not kept: those screens are not in the app.)
 */
public final class AdminContentLambda implements Function2<Object, Object, Object> {
    /**
     * Wrapper kinds build a nested instance of this class around the same content: 2 wraps 3, 4
     * wraps 5, 6 wraps 7 and 8 wraps 9. Renumbering a kind means updating its wrapper too.
     */
    public final Function0 content;
    /**
     * Picks the branch in invoke. Values 0 to 9 have their own cases, and any other value,
     * negative ones included, takes the default branch, which labels the button with the chat
     * screen's icon lambda.
     */
    public final int kind;

    /**
     * The wrapper branches use this constructor for their nested button lambda, passing their own
     * content reference through unchanged.
     */
    public AdminContentLambda(int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
    }

    // The middle argument is not used.
    public AdminContentLambda(Function0 content, int extra, int kind) {
        // Sets the same two fields as the two-argument constructor, so instances built either way
        // behave the same in invoke.
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Unboxing throws a NullPointerException if changedArg is null.
        int changed = (Integer) changedArg;
        Composer composerImpl;
        boolean shouldRun;
        switch (kind) {
            case 0:
                composerImpl = composer;
                // A value of 2 in the low two bits is the runtime's "unchanged" marker. For
                // example, changed = 2 gives 2 & 3 = 2 and shouldRun is false, while changed = 0
                // or 3 gives true and the body runs.
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                // The low bit goes to shouldExecute on its own. When it returns false,
                // skipToGroupEnd must run so that the composer's position stays in step with the
                // group it opened.
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableLambda label = AdminScreensKt.supportChatBackIcon;
                    // All the other arguments are the same in every plain-button kind, so those
                    // kinds differ only in the label lambda they pass.
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 1:
                composerImpl = composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableLambda label = ApartmentEditScreenKt.backIcon;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 2:
                composerImpl = composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // rememberComposableLambda is given a fixed key, so the same nested kind 3
                    // lambda is kept across recompositions. Because it holds this.content,
                    // pressing it runs the callback the wrapper was given.
                    AppTopBarKt.AppTopBar(AuthScreens.forgotPasswordTitle, null, ComposableLambdaKt.rememberComposableLambda(248345421, true, new AdminContentLambda(3, this.content), composerImpl, 54), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 3:
                composerImpl = composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableLambda label = AuthScreens.forgotPasswordBackIcon;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 4:
                composerImpl = composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Follows the kind 2 pattern with the reset-password title and nested kind 5,
                    // under a key of its own.
                    AppTopBarKt.AppTopBar(AuthScreens.resetPasswordTitle, null, ComposableLambdaKt.rememberComposableLambda(1512332948, true, new AdminContentLambda(5, this.content), composerImpl, 54), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 5:
                composerImpl = composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableLambda label = AuthScreens.resetPasswordBackIcon;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 6:
                composerImpl = composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Here the title and the nested label come from getter calls on
                    // RegisterScreenKt rather than from static fields. Nested kind 7 shares this
                    // content.
                    AppTopBarKt.AppTopBar(RegisterScreenKt.getTopBarLambda(), null, ComposableLambdaKt.rememberComposableLambda(-1125188358, true, new AdminContentLambda(7, this.content), composerImpl, 54), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 7:
                composerImpl = composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableLambda label = RegisterScreenKt.getBackIconLambda();
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 8:
                composerImpl = composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    // Follows the same pattern with the verify-email title and nested kind 9.
                    AppTopBarKt.AppTopBar(VerifyEmailScreens.verifyEmailTitle, null, ComposableLambdaKt.rememberComposableLambda(1002433356, true, new AdminContentLambda(9, this.content), composerImpl, 54), null, 0.0F, null, null, composerImpl, 390, 250);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 9:
                composerImpl = composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableLambda label = VerifyEmailScreens.verifyEmailBackIcon;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            // Reached for every kind not matched above, so an unexpected kind still renders a
            // working button rather than failing.
            default:
                composerImpl = composer;
                if ((changed & 3) != 2) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }

                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    ComposableLambda label = ChatComposablesKt.chatBackIcon;
                    AppButtonKt.AppButton(this.content, null, false, null, label, composerImpl, 196608, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
