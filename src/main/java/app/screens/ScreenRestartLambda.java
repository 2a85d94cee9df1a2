/*
 * Single composable callback that re-runs one of eleven screens or rows, chosen by selector, from
 * three untyped stored objects. Cases 0 to 9 cast the stored objects to the parameter types the
 * chosen call needs and forward them with a fixed flags value. The default branch, built by the
 * profile constructor, draws an action button whose click callback is remembered across passes.
 * Which object sits in which field depends on the constructor, so selector and constructor must
 * match.
 */
package app.screens;

import core.Unit;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.j0_2;
import androidx.lifecycle.X_2;

import app.auth.ui.AuthScreens;
import app.listings.ui.ListingsScreen;
import app.messaging.ui.ChatComposablesKt;
import app.model.Apartment;
import app.profile.ProfileScreens;
import app.ui.components.AppTheme;

import com.fentaren.provider.feature.admin.AdminDashboardViewModel;
import com.fentaren.provider.feature.admin.SupportAdminChatViewModel;
import com.fentaren.provider.feature.auth.forgotpassword.ForgotPasswordViewModel;
import com.fentaren.provider.feature.auth.forgotpassword.ResetPasswordViewModel;
import com.fentaren.provider.feature.auth.verifyemail.VerifyEmailViewModel;
import com.fentaren.provider.feature.listings.ListingsViewModel;
import com.fentaren.provider.feature.messaging.ChatViewModel;
import com.fentaren.provider.feature.profile.ProfileViewModel;

import modifiers.Modifier;

import functions.ComposableFunction0;
import functions.ComposableFunction1;
import functions.ComposeApplier;

import verification.VerifyEmailScreens;

import callbacks.ProfileLambda;

public final class ScreenRestartLambda implements ComposeApplier {
    public final int selector;
    /**
     * first, second and third have no fixed meaning; each case casts them back. A selector paired
     * with the wrong layout fails with ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores its arguments in first, second and third in that order; the fourth int is not kept.
     */
    public ScreenRestartLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.selector = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Puts the view model in first and the two callbacks in second and third, the layout that
     * cases 4 and 5 read.
     */
    public ScreenRestartLambda(ComposableFunction0 composableFunction0, ComposableFunction0 composableFunction02, X_2 viewModel, int i, int i2) {
        this.selector = i2;
        this.second = composableFunction0;
        this.third = composableFunction02;
        this.first = viewModel;
    }

    /**
     * Puts the one-argument callback in first and the view model in third, the layout that cases 3
     * and 7 read.
     */
    public ScreenRestartLambda(ComposableFunction0 composableFunction0, ComposableFunction1 composableFunction1, X_2 viewModel, int i, int i2) {
        this.selector = i2;
        this.second = composableFunction0;
        this.first = composableFunction1;
        this.third = viewModel;
    }

    /**
     * Fixes selector at 10, which matches no numbered case, so invoke always takes the default
     * branch.
     */
    public ScreenRestartLambda(ProfileViewModel profileViewModel, ComposableFunction0 composableFunction0, j0_2 state) {
        this.selector = 10;
        this.second = composableFunction0;
        this.third = state;
        this.first = profileViewModel;
    }

    @Override // functions.ComposeApplier
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        Integer changed = (Integer) obj;
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // The numbered cases only unbox the incoming value. They pass the fixed C_2.z(1)
            // rather than forwarding it.
            case 0:
                changed.intValue();
                AdminScreensKt.ProviderListItem((ApartmentListItem) this.first, (ComposableFunction0) this.second, (ComposableFunction0) this.third, composer2, C_2.z(1));
                return unit;
            case 1:
                changed.intValue();
                AdminScreensKt.AdminDashboardScreen((ComposeApplier) this.first, (ComposableFunction0) this.second, (AdminDashboardViewModel) this.third, composer2, C_2.z(1));
                return unit;
            case 2:
                changed.intValue();
                AdminScreensKt.SupportChatScreen((String) this.first, (ComposableFunction0) this.second, (SupportAdminChatViewModel) this.third, composer2, C_2.z(1));
                return unit;
            case 3:
                changed.intValue();
                AuthScreens.ForgotPasswordScreen((ComposableFunction0) this.second, (ComposableFunction1) this.first, (ForgotPasswordViewModel) this.third, composer2, C_2.z(1));
                return unit;
            case 4:
                changed.intValue();
                AuthScreens.ResetPasswordScreen((ComposableFunction0) this.second, (ComposableFunction0) this.third, (ResetPasswordViewModel) this.first, composer2, C_2.z(1));
                return unit;
            case 5:
                changed.intValue();
                VerifyEmailScreens.VerifyEmailScreen((ComposableFunction0) this.second, (ComposableFunction0) this.third, (VerifyEmailViewModel) this.first, composer2, C_2.z(1));
                return unit;
            case 6:
                changed.intValue();
                ListingsScreen.ListingItemDialog((Apartment) this.first, (ComposableFunction0) this.second, (ComposableFunction0) this.third, composer2, C_2.z(1));
                return unit;
            case 7:
                changed.intValue();
                ListingsScreen.ListingsScreen((ComposableFunction0) this.second, (ComposableFunction1) this.first, (ListingsViewModel) this.third, composer2, C_2.z(1));
                return unit;
            case 8:
                changed.intValue();
                ChatComposablesKt.ChatScreen((String) this.first, (ComposableFunction0) this.second, (ChatViewModel) this.third, composer2, C_2.z(1));
                return unit;
            case 9:
                changed.intValue();
                // Here first is a Modifier with two strings in second and third. Unlike the other
                // numbered cases, the flags are C_2.z(49).
                ProfileScreens.InfoRow((Modifier) this.first, (String) this.second, (String) this.third, composer2, C_2.z(49));
                return unit;
            default:
                int intValue = changed.intValue();
                // shouldExecute is false only when the low two bits equal 2. For example, 6
                // (binary 110) gives 2 and false, while 7 gives 3 and true.
                boolean shouldExecute = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // When S returns false, no button is drawn and the composer skips the rest of the
                // group.
                if (composerImpl.S(intValue & 1, shouldExecute)) {
                    ProfileViewModel profileViewModel = (ProfileViewModel) this.first;
                    ComposableFunction0 composableFunction0 = (ComposableFunction0) this.second;
                    // The callback is rebuilt when changedInstance, from h on the view model or f
                    // on the callback, is true, or when nothing has been remembered yet. Otherwise
                    // the stored ProfileLambda is reused.
                    boolean changedInstance = composerImpl.h(profileViewModel) | composerImpl.f(composableFunction0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // The new ProfileLambda gets tag 3 and the state held in third. It is
                        // stored so later passes can reuse it.
                        rememberedValue = new ProfileLambda(profileViewModel, composableFunction0, (j0_2) this.third, 3);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The remembered callback is the button's action, labelled with
                    // ProfileScreens.yesLabel. The remaining optional arguments are null or false.
                    AppTheme.ActionButton((ComposableFunction0) rememberedValue, null, false, null, null, null, ProfileScreens.yesLabel, composerImpl, 805306368, 510);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
        }
    }
}
