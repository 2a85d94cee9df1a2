package app.theme;

import app.ui.components.AppTypography;

import textunit.TextUnits;

import androidx.compose.ui.text.Z_2;
import androidx.compose.ui.text.font.p_2;
import androidx.compose.ui.text.font.q_2;
import androidx.compose.ui.text.font.s_2;
import androidx.compose.ui.text.font.w_2;

/**
 * Every text style is built once here and shared through defaultTypography.
 */
public abstract class TypographyDefaults {
    public static final AppTypography defaultTypography;

    static {
        // All styles use the platform sans-serif family and differ only in size, weight and the
        // fifth argument.
        s_2 sansSerif = w_2.a.getSansSerif();
        p_2 weights = q_2.B;
        // Styles with a non-zero fifth argument pass 16777049, which is 128 less than the 16777177
        // used where it is 0L. Keep that pairing when editing a style.
        Z_2 displayLarge = new Z_2(
                0L, TextUnits.sp(52), weights.getBold(), sansSerif, TextUnits.sp(1), 0, 0L, 16777049
        );
        Z_2 headlineLarge = new Z_2(
                0L, TextUnits.sp(28), weights.getBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        Z_2 headlineMedium = new Z_2(
                0L, TextUnits.sp(22), weights.getBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        Z_2 headlineSmall = new Z_2(
                0L, TextUnits.sp(20), weights.getBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        Z_2 titleLarge = new Z_2(
                0L, TextUnits.sp(16), weights.getSemiBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        Z_2 titleMedium = new Z_2(
                0L, TextUnits.sp(14), weights.getSemiBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        Z_2 bodyLarge = new Z_2(
                0L, TextUnits.sp(15), weights.getNormal(), sansSerif, 0L, 0, 0L, 16777177
        );
        Z_2 bodyMedium = new Z_2(
                0L, TextUnits.sp(14), weights.getNormal(), sansSerif, 0L, 0, 0L, 16777177
        );
        Z_2 bodySmall = new Z_2(
                0L, TextUnits.sp(13), weights.getNormal(), sansSerif, 0L, 0, 0L, 16777177
        );
        Z_2 labelLarge = new Z_2(
                0L, TextUnits.sp(14), weights.getSemiBold(), sansSerif, 0L, 0, 0L, 16777177
        );
        Z_2 labelMedium = new Z_2(
                0L, TextUnits.sp(12), weights.getSemiBold(), sansSerif,
                TextUnits.spFromDouble(0.8), 0, 0L, 16777049
        );
        Z_2 labelSmall = new Z_2(
                0L, TextUnits.sp(11), weights.getSemiBold(), sansSerif, TextUnits.sp(1), 0, 0L, 16777049
        );

        // Styles are passed by position, so this order must match the AppTypography constructor.
        defaultTypography = new AppTypography(displayLarge, headlineLarge, headlineMedium, headlineSmall,
                titleLarge, titleMedium, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, 38);
    }

}
