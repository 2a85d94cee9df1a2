/*
 * Reads four theme attributes and the screen density once, in the constructor, into final fields
 * that never change afterwards.
 */
package app.config;

import android.content.Context;
import android.util.TypedValue;

import resources.AttrUtils;

public final class ChipConfig {
    public static final int MAX_SCALE;

    public final float density;
    public final int primaryInset;
    public final int secondaryInset;
    public final int tertiaryInset;
    public final boolean isEnabled;

    static {
        // Math.round of 5.1000000000000005 gives 5, so MAX_SCALE is 5.
        double d = 5.1000000000000005;
        MAX_SCALE = (int) Math.round(d);
    }

    public ChipConfig(Context context) {
        boolean enabled;
        int primary;
        int secondary;
        int tertiary;
        float displayDensity;
        TypedValue typedValue = AttrUtils.resolveAttribute(context, 2130903437);
        // Type 18 is a boolean attribute
        if (!(typedValue == null) && typedValue.type == 18) {
            // Any nonzero data means enabled; an attribute that does not resolve, or is not
            // boolean, leaves it false.
            enabled = typedValue.data != 0;
        } else {
            enabled = false;
        }
        // Each inset lookup passes 0 as the default argument to resolveInt.
        primary = AttrUtils.resolveInt(context, 2130903436, 0);
        secondary = AttrUtils.resolveInt(context, 2130903435, 0);
        tertiary = AttrUtils.resolveInt(context, 2130903310, 0);
        displayDensity = context.getResources().getDisplayMetrics().density;
        this.isEnabled = enabled;
        this.primaryInset = primary;
        this.secondaryInset = secondary;
        this.tertiaryInset = tertiary;
        this.density = displayDensity;
    }
}
