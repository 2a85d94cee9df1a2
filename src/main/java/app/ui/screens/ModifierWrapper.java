/*
 * Turns a captured modifier into a two-argument composable callback. invoke treats its arguments
 * as a Composer and a flags number, and kind decides which FormComponents composable receives the
 * modifier.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.t_2;

public final class ModifierWrapper implements Function2 {

    /**
     * Only 0 selects SubmissionConfirmation. Every other value, including negatives, selects
     * ModifierContent.
     */
    public final int kind;
    public final t_2 modifier;

    public ModifierWrapper(t_2 modifier, int i, int i2) {
        this.kind = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Both branches pass C_2.z(7) rather than the flags handed to invoke.
                FormComponents.SubmissionConfirmation(this.modifier, composer, C_2.z(7));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                t_2 modifier2 = this.modifier;
                int flags = C_2.z(7);
                FormComponents.ModifierContent(modifier2, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
