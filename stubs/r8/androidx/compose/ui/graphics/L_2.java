package androidx.compose.ui.graphics;

/** R8 name androidx.compose.ui.graphics.L_2: d(long) / c(int) = ColorKt.Color(long) / Color(int), the packed Color value; a = RectangleShape. */
public final class L_2 {
    /** RectangleShape (psc). */
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private L_2() {}

    public static long d(long color) {
        return ColorKt.Color(color);
    }

    public static long c(int color) {
        return ColorKt.Color(color);
    }
}
