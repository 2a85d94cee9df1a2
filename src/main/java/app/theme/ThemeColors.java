/*
 * Defines the app's fixed colour palette as packed Compose colour values. Every field is set once
 * in the static initializer, and other theme code such as the AppColors setup in ThemeTypography
 * reads them.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {

    /**
     * Each field holds the long returned by ColorKt.Color, not the raw literal.
     */
    public static final long primary;
    public static final long secondary;
    public static final long indigo;
    public static final long tealFaint;
    public static final long tealLight;
    public static final long teal;
    public static final long tealFaintest;
    public static final long tealFainter;
    public static final long amber;
    public static final long white;
    public static final long grey;
    public static final long darkGrey;
    public static final long red;
    public static final long redSubtle;
    public static final long redLight;
    public static final long iconTint;


    static {
        // Literals above Integer.MAX_VALUE go through Color(long), and the rest through Color(int);
        // keep that split when adding colours.
        primary = ColorKt.Color(4279179555L);
        ColorKt.Color(4279050803L);
        secondary = ColorKt.Color(4280036154L);
        indigo = ColorKt.Color(4280958290L);
        tealFaint = ColorKt.Color(570476694);
        tealLight = ColorKt.Color(855689366);
        // ThemeTypography places teal in three AppColors slots, so editing it changes all three.
        teal = ColorKt.Color(4278241430L);
        tealFaintest = ColorKt.Color(402704534);
        tealFainter = ColorKt.Color(436258966);
        ColorKt.Color(1140902038);
        ColorKt.Color(1711327382);
        ColorKt.Color(2281752726L);
        amber = ColorKt.Color(4293960960L);
        ColorKt.Color(871408896);
        ColorKt.Color(2297472256L);
        white = ColorKt.Color(4294967295L);
        grey = ColorKt.Color(4287273904L);
        darkGrey = ColorKt.Color(4283061608L);
        red = ColorKt.Color(4294921549L);
        redSubtle = ColorKt.Color(419384653);
        redLight = ColorKt.Color(1157582157);
        // iconTint copies primary's value instead of having its own literal, so changing primary's
        // literal changes both.
        iconTint = primary;
        ColorKt.Color(1442794829);
        ColorKt.Color(3439283533L);
    }

}
