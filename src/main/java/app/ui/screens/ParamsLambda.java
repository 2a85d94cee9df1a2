/*
 * Serves two unrelated callbacks through one Function2. Kind 0 renders an option row from a label,
 * a selected flag and a click handler. Kind 1 forwards each key and value list to
 * StringValuesKt.a, along with a builder, the flag and an action.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.Composer;

import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesKt;

import java.util.List;

public final class ParamsLambda implements Function2 {

    public final int kind;
    /**
     * Holds a String for kind 0 and a StringValuesBuilder for kind 1. invoke casts it according to
     * kind, so a value of the wrong type fails with ClassCastException.
     */
    public final Object label;
    public final boolean selected;
    public final Q4.e_2 block;

    public ParamsLambda(String str, boolean selected, Function0 onClick, int i) {
        this.kind = 0;
        this.label = str;
        this.selected = selected;
        this.block = onClick;
    }

    public ParamsLambda(boolean selected, StringValuesBuilder builder, Function2 action) {
        this.kind = 1;
        this.selected = selected;
        this.label = builder;
        this.block = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = C_2.z(1);
                boolean isSelected = this.selected;
                FormComponents.OptionRow((String) this.label, isSelected, (Function0) this.block, composer, flags);
                return Unit.INSTANCE;
            default:
                // Here the arguments are a String key and its List of values, not a Composer and
                // flags. Whatever StringValuesKt.a returns is returned unchanged.
                String key = (String) obj;
                List values = (List) obj2;
                return StringValuesKt.a(this.selected, (StringValuesBuilder) this.label, (Function2) this.block, key, values);
        }
    }
}
