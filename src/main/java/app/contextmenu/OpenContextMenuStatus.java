/*
 * Represents an open context menu at a packed position and rejects positions that DimensionFlow
 * reports as unspecified. Equality uses PackedPoint.same on the offsets, hashing uses the raw long
 * bits, and toString formats the position with PackedPoint.format.
 */
package app.contextmenu;

import offsets.DimensionFlow;

import geometry.PackedPoint;
import geometry.PackedPointCompanion;

public final class OpenContextMenuStatus extends ContextMenuStatus {
    public final long offset;

    public OpenContextMenuStatus(long offset) {
        this.offset = offset;
        // The field is assigned before the check, but the throw keeps any instance with an
        // unspecified offset from being returned, so callers must pass a specified offset.
        if (!DimensionFlow.isSpecified(offset)) {
            throw new IllegalStateException("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpenContextMenuStatus)) {
            return false;
        }
        return PackedPoint.same(this.offset, ((OpenContextMenuStatus) obj).offset);
    }

    @Override
    public final int hashCode() {
        PackedPointCompanion companion = PackedPoint.Companion;
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + PackedPoint.format(this.offset) + ")";
    }
}
