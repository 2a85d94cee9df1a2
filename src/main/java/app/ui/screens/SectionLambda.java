/*
 * Wraps an option group's list, title, modifier and two callbacks into a Function2 that renders
 * FormComponents.OptionGroup when invoked with a Composer.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.t_2;

import java.util.List;

public final class SectionLambda implements Function2 {

    /**
     * The constructor fills these in one pass and never changes them, so every invoke renders the
     * same list object and callbacks.
     */
    public final List items;
    public final Function1 onDismiss;
    public final Function1 onSelect;
    public final String title;
    public final t_2 modifier;

    /**
     * The fields are assigned in the same order that invoke later forwards them to OptionGroup.
     */
    public SectionLambda(List list, String str, Function1 onSelect, t_2 modifier, Function1 onDismiss, int i) {
        this.items = list;
        this.title = str;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // C_2.z(221191) is used in place of the flags passed to invoke, so the incoming number is
        // read but has no effect on the call.
        int flags = C_2.z(221191);
        FormComponents.OptionGroup(this.items, this.title, this.onSelect, this.modifier, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
