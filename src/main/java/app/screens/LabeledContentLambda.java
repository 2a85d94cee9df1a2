/*
 * Composable two-argument callback that draws one text-and-label row: selector 0 draws the admin
 * StatRow and any other value draws the booking InfoRow. Both pass text then label, with fixed
 * flags from C_2.z(7).
 */
package app.screens;

import core.Unit;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.Composer;

import app.ui.property.BookingScreensKt;

import functions.ComposeApplier;

public final class LabeledContentLambda implements ComposeApplier {
    public final int selector;
    public final String text;
    public final String label;

    /**
     * Only the second int is stored, as selector; the first int is not kept.
     */
    public LabeledContentLambda(int i, int i2, String str, String str2) {
        this.selector = i2;
        this.text = str;
        this.label = str2;
    }

    @Override // functions.ComposeApplier
    public final Object invoke(Object composer, Object obj) {
        switch (this.selector) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) obj).intValue();
                AdminScreensKt.StatRow(this.text, this.label, composer2, C_2.z(7));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) obj).intValue();
                BookingScreensKt.InfoRow(this.text, this.label, composer3, C_2.z(7));
                return Unit.INSTANCE;
        }
    }
}
