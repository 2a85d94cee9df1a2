package app.theme;

import androidx.compose.ui.graphics.L_2;

/**
 * Shared colour constants. ThemeTypography copies several of them into its default AppColors when
 * it is initialised.
 */
public abstract class ThemeColors {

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
        // Literals above Integer.MAX_VALUE go through d as longs, and the rest go through c as
        // ints; keep that split when adding colours.
        primary = L_2.d(4279179555L);
        L_2.d(4279050803L);
        secondary = L_2.d(4280036154L);
        indigo = L_2.d(4280958290L);
        tealFaint = L_2.c(570476694);
        tealLight = L_2.c(855689366);
        teal = L_2.d(4278241430L);
        tealFaintest = L_2.c(402704534);
        tealFainter = L_2.c(436258966);
        L_2.c(1140902038);
        L_2.c(1711327382);
        L_2.d(2281752726L);
        amber = L_2.d(4293960960L);
        L_2.c(871408896);
        L_2.d(2297472256L);
        white = L_2.d(4294967295L);
        grey = L_2.d(4287273904L);
        darkGrey = L_2.d(4283061608L);
        red = L_2.d(4294921549L);
        redSubtle = L_2.c(419384653);
        redLight = L_2.c(1157582157);
        iconTint = primary;
        L_2.c(1442794829);
        L_2.d(3439283533L);
    }

}
