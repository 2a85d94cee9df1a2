/*
 * Holds five packed color values for a context menu and gives them value semantics. Equality
 * compares the fields pair by pair with y_2.c. Hashing folds the raw long bits of all five fields.
 * toString writes each color through the shared color formatter.
 */
package app.contextmenu;

import app.compose.MiscHelpersKt;
import app.compose.ComposeHelpers;

import core.UnsignedLong;
import core.UnsignedLongCompanion;

import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.graphics.y_2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameters come as background, text, icon, disabledText, disabledIcon, which is not the
     * field declaration order, so positional callers must follow this signature.
     */
    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor,
            long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Stops at the first pair that differs, checking background first and the disabled icon
        // last.
        return y_2.c(this.backgroundColor, contextMenuColors.backgroundColor)
                && y_2.c(this.textColor, contextMenuColors.textColor)
                && y_2.c(this.iconColor, contextMenuColors.iconColor)
                && y_2.c(this.disabledTextColor, contextMenuColors.disabledTextColor)
                && y_2.c(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        x_2 colorCompanion = y_2.b;
        UnsignedLongCompanion unsignedCompanion = UnsignedLong.Companion;
        // Starts from Long.hashCode(backgroundColor) * 31, then folds in text, icon and disabled
        // text in that order with 31 as the multiplier each step; the disabled icon hash is added
        // last without scaling.
        int hash = ComposeHelpers.combineLongHash(ComposeHelpers.combineLongHash(
                ComposeHelpers.combineLongHash(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31,
                this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendColor call writes one color and then the label of the next field, so the last
        // color is appended on its own and followed by ')'.
        MiscHelpersKt.appendColor(this.backgroundColor, sb, ", textColor=");
        MiscHelpersKt.appendColor(this.textColor, sb, ", iconColor=");
        MiscHelpersKt.appendColor(this.iconColor, sb, ", disabledTextColor=");
        MiscHelpersKt.appendColor(this.disabledTextColor, sb, ", disabledIconColor=");
        sb.append((Object) y_2.i(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
