/*
 * Assembles the default AppColors from ThemeColors palette values and ColorTokens values. It also
 * offers a preview function that applies those colours, together with
 * TypographyDefaults.defaultTypography, through SupabaseClientHolder.applyTheme. Both defaults are
 * static and built once per class load, so the preview reuses the same instances on every call.
 */
package app.theme;

import rental.CacheKeyFactory;

import app.ui.components.AppTypography;
import components.SupabaseClientHolder;
import app.ui.components.AppColors;
import app.ui.components.LocalAppColors;

import tokens.ColorTokens;

import androidx.compose.runtime.I0_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;
import androidx.compose.runtime.y1_2;

public abstract class ThemeTypography {

    public static final AppColors defaultTextStyles;

    static {
        // Reading ThemeColors fields triggers that class's static initializer first, so every
        // palette value is set before it is copied here.
        long teal = ThemeColors.teal;
        long primary = ThemeColors.primary;
        long tealFaintest = ThemeColors.tealFaintest;
        long amber = ThemeColors.amber;
        long white = ThemeColors.white;
        long secondary = ThemeColors.secondary;
        long grey = ThemeColors.grey;
        long indigo = ThemeColors.indigo;
        long tealFaint = ThemeColors.tealFaint;
        long red = ThemeColors.red;

        y1_2 snapshot = LocalAppColors.compositionLocal;
        long textPrimary = ColorTokens.textPrimary;
        long textColor = ColorTokens.textColor;
        long textAlt = ColorTokens.textAlt;
        long textTertiary = ColorTokens.textTertiary;
        long textLight = ColorTokens.textLight;
        long textSecondary = ColorTokens.textSecondary;
        long textPrimarySecondary = ColorTokens.textPrimarySecondary;
        long textPrimaryVariant = ColorTokens.textPrimaryVariant;
        long ultraLightAccent = ColorTokens.ultraLightAccent;
        long knobColor = ColorTokens.knobColor;
        long toolbarColor = ColorTokens.toolbarColor;
        long cardColor = ColorTokens.cardColor;
        long borderColor = ColorTokens.borderColor;
        long knobActive = ColorTokens.knobActive;
        long tertiaryIcon = ColorTokens.tertiaryIcon;
        long newTertiary = ColorTokens.newTertiary;
        long secondContext = ColorTokens.secondContext;
        long primaryContext = ColorTokens.primaryContext;
        long statusContext = ColorTokens.statusContext;
        // AppColors takes its 36 colours by position, and several values fill more than one slot:
        // teal, white and primary three times each, and secondary twice. Reordering the arguments
        // silently swaps colours.
        defaultTextStyles = new AppColors(
                teal,
                primary,
                tealFaintest,
                teal,
                textPrimary,
                amber, primary, textColor, textAlt, textTertiary, textLight,
                textSecondary, textPrimarySecondary, primary, white, secondary, white, secondary,
                grey, teal, textPrimaryVariant, ultraLightAccent, red, white,
                knobColor, toolbarColor, indigo, tealFaint, cardColor, borderColor,
                statusContext, knobActive, tertiaryIcon, newTertiary, secondContext, primaryContext
        );
    }

    public static void ThemePreview(p_2 composer, int changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.c0(-1576402280);
        // S receives changed & 1 and whether the low two bits of changed differ from 2: changed 0
        // or 1 gives true, changed 2 gives false. When S returns true the theme is applied;
        // otherwise V is called instead.
        if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
            AppTypography typography = TypographyDefaults.defaultTypography;
            SupabaseClientHolder.applyTheme(defaultTextStyles, null, typography, composerImpl, 3462);
        } else {
            composerImpl.V();
        }

        I0_2 scope = composerImpl.t();
        if (scope != null) {
            // When t returns an object, its field d gets a new CacheKeyFactory holding the same
            // changed value.
            scope.d = new CacheKeyFactory(changed);
        }
    }
}
