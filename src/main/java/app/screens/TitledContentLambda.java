/*
 * Composable callback holding a text and an action callback, with three variants chosen by
 * selector. Selector 0 forwards both straight to the admin MessageWithAction. Selector 1 and any
 * other value build an AppCard: a ComposableLambda around VideoPickerCallback over the text is its
 * first argument, and one around AdminContentLambda over the action is its third. The default
 * variant also passes card colors derived from the theme's container color. Both card variants
 * draw nothing and skip the group when the changed flags allow it.
 */
package app.screens;

import core.Unit;

import composables.ComposableLambda;
import composables.ComposableLambdas;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.components.AppCard;
import app.ui.components.AppColors;
import app.ui.components.AppDefaults;
import app.ui.components.LocalAppColors;

import functions.ComposableFunction0;
import functions.ComposeApplier;

public final class TitledContentLambda implements ComposeApplier {
    public final int selector;
    public final String text;
    public final ComposableFunction0 action;

    /**
     * Always sets selector 0 whatever the int, so this constructor yields the MessageWithAction
     * variant.
     */
    public TitledContentLambda(String str, ComposableFunction0 composableFunction0, int i) {
        this.selector = 0;
        this.text = str;
        this.action = composableFunction0;
    }

    /**
     * The trailing byte only tells this overload apart from the other. Here the int does become
     * the selector.
     */
    public TitledContentLambda(String str, ComposableFunction0 composableFunction0, int i, byte b) {
        this.selector = i;
        this.text = str;
        this.action = composableFunction0;
    }

    @Override // functions.ComposeApplier
    public final Object invoke(Object composer, Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.selector;
        ComposableFunction0 composableFunction0 = this.action;
        String str = this.text;
        switch (i) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) obj).intValue();
                AdminScreensKt.MessageWithAction(str, composableFunction0, composer2, C_2.z(1));
                return unit;
            case 1:
                Composer composer3 = (Composer) composer;
                int intValue = ((Integer) obj).intValue();
                boolean shouldExecute = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer3;
                // Same rule as the other branches: low two bits equal to 2 with S returning false
                // means neither lambda is created and the group is skipped.
                if (composerImpl.S(intValue & 1, shouldExecute)) {
                    // Tags 2 and 0 choose the variant inside VideoPickerCallback and
                    // AdminContentLambda. The integer keys are fixed per call site.
                    ComposableLambda composableLambda = ComposableLambdas.composableLambda(-601497306, new VideoPickerCallback(str, 2), composerImpl);
                    ComposableLambda composableLambda2 = ComposableLambdas.composableLambda(-1876420952, new AdminContentLambda(0, composableFunction0), composerImpl);
                    AppCard.content(composableLambda, null, composableLambda2, null, 0.0f, null, null, composerImpl, 390, 250);
                    return unit;
                }
                composerImpl.skipToGroupEnd();
                return unit;
            default:
                Composer composer4 = (Composer) composer;
                int intValue2 = ((Integer) obj).intValue();
                boolean shouldExecute2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer4;
                if (composerImpl2.S(intValue2 & 1, shouldExecute2)) {
                    ComposableLambda composableLambda3 = ComposableLambdas.composableLambda(-1034229903, new VideoPickerCallback(str, 5), composerImpl2);
                    ComposableLambda composableLambda4 = ComposableLambdas.composableLambda(-385637133, new AdminContentLambda(18, composableFunction0), composerImpl2);
                    float barHeight = AppDefaults.height;
                    // Differs from case 1 by the colors built from containerColor, read from
                    // LocalAppColors through the composer, and by 186 in place of 250 as the last
                    // argument.
                    AppCard.content(composableLambda3, null, composableLambda4, null, 0.0f, null, AppDefaults.colors(((AppColors) composerImpl2.consume(LocalAppColors.local)).containerColor, composerImpl2), composerImpl2, 390, 186);
                    return unit;
                }
                composerImpl2.skipToGroupEnd();
                return unit;
        }
    }
}
