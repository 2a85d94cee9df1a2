/*
 * Holds the context menu's fixed sizing, alignment and text styling defaults as static finals,
 * each assigned once in the static initializer and afterwards only read. Because the class is
 * abstract, callers read these fields statically rather than through an instance.
 */
package app.contextmenu;

import androidx.compose.ui.text.font.q_2;
import androidx.compose.ui.text.style.y_2;

import textunits.CoroutineUtils;

import units.Alignment;
import units.AlignmentCenter;

public abstract class ContextMenuDefaults {
    public static final float minMenuWidth;
    public static final float maxMenuWidth;
    public static final float itemHeight;
    public static final float itemGap;
    public static final float cornerRadius;
    public static final androidx.compose.ui.e_2 rowAlignment;
    public static final int textAlignment;
    public static final float horizontalPadding;
    public static final float verticalPadding;
    /**
     * Text and icon sizes are long values as returned by sp, unlike the float layout sizes above.
     */
    public static final long textSize;
    public static final q_2 textFont;
    public static final long iconSize;
    public static final long hoverOverlay;

    static {
        Alignment alignment = AlignmentCenter.DEFAULT;
        // The width bounds 112 to 280, item height 48, gap, radius and paddings are float layout
        // sizes. Text and icon sizes below are built with sp.
        minMenuWidth = 112;
        maxMenuWidth = 280;
        itemHeight = 48;
        itemGap = 3;
        cornerRadius = 4;
        rowAlignment = androidx.compose.ui.f_2.a.getCenterVertically();
        textAlignment = y_2.b.getStart_e0LSkKk();
        horizontalPadding = 12;
        verticalPadding = 8;
        textSize = CoroutineUtils.sp(14);
        textFont = q_2.B.getMedium();
        iconSize = CoroutineUtils.sp(20);
        // The hover overlay is built through textUnit rather than sp.
        hoverOverlay = CoroutineUtils.textUnit(0.1F, 4294967296L);
    }
}
