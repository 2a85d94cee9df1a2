/*
 * Builds the app's twelve default text styles once, all in the sans-serif family, and bundles them
 * into one AppTypography in a fixed positional order. Sizes step down from 52 sp for displayLarge
 * to 11 sp for labelSmall. Display and headline styles are bold, title and label styles semi-bold,
 * and body styles normal.
 */
package app.theme;

import app.ui.components.AppTypography;

import textunit.TextUnits;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

public abstract class TypographyDefaults {
    public static final AppTypography defaultTypography;

    static {
        GenericFontFamily sansSerif = FontFamily.Companion.getSansSerif();
        FontWeight.Companion weights = FontWeight.Companion;
        // Arguments are positional: the second is the size, the third the weight and the fourth
        // the family; the first and seventh stay 0L and the sixth stays 0 in every style.
        TextStyle displayLarge = AppTypography.style(
                0L, TextUnits.sp(52), weights.getBold(), sansSerif, TextUnits.sp(1), 0, 0L, 16777049
        );
        TextStyle headlineLarge = AppTypography.style(
                0L, TextUnits.sp(28), weights.getBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        TextStyle headlineMedium = AppTypography.style(
                0L, TextUnits.sp(22), weights.getBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        TextStyle headlineSmall = AppTypography.style(
                0L, TextUnits.sp(20), weights.getBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        TextStyle titleLarge = AppTypography.style(
                0L, TextUnits.sp(16), weights.getSemiBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        TextStyle titleMedium = AppTypography.style(
                0L, TextUnits.sp(14), weights.getSemiBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        TextStyle bodyLarge = AppTypography.style(
                0L, TextUnits.sp(15), weights.getNormal(), sansSerif, 0L, 0, 0L, 16777177
        );
        TextStyle bodyMedium = AppTypography.style(
                0L, TextUnits.sp(14), weights.getNormal(), sansSerif, 0L, 0, 0L, 16777177
        );
        TextStyle bodySmall = AppTypography.style(
                0L, TextUnits.sp(13), weights.getNormal(), sansSerif, 0L, 0, 0L, 16777177
        );
        TextStyle labelLarge = AppTypography.style(
                0L, TextUnits.sp(14), weights.getSemiBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        // Only displayLarge, labelMedium and labelSmall pass a nonzero fifth argument, and exactly
        // these three pass 16777049 as the last argument instead of 16777177, so the two change
        // together here.
        TextStyle labelMedium = AppTypography.style(
                0L, TextUnits.sp(12), weights.getSemiBold(), sansSerif,
                TextUnits.spFromDouble(0.8), 0, 0L, 16777049
        );
        TextStyle labelSmall = AppTypography.style(
                0L, TextUnits.sp(11), weights.getSemiBold(), sansSerif, TextUnits.sp(1), 0, 0L, 16777049
        );

        // The constructor takes the twelve styles in declaration order, followed by 38; swapping
        // two arguments swaps those roles.
        defaultTypography = new AppTypography(displayLarge, headlineLarge, headlineMedium, headlineSmall,
                titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, 38);
    }

}
