/*
 * Places a popup menu beside an anchor. Each axis starts from the anchor's left or top edge plus
 * the matching component of the stored offset, and PlacementMath.place resolves that value against
 * the window and menu extents. The horizontal call passes whether the layout direction is Ltr, and
 * the vertical call always passes true. The two results are packed back into one long.
 */
package app.contextmenu;

import units.Direction;
import units.IntBounds;
import units.PackedOffset;
import units.PackedOffsetCompanion;
import units.PackedSize;
import units.PackedSizeCompanion;

import popup.PositionProvider;

import intoffset.IntOffsetPacker;

import app.image.PlacementMath;

public final class ContextMenuOffsetProvider implements PositionProvider {

    public final long offset;

    public ContextMenuOffsetProvider(long offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(
            IntBounds anchorBounds,
            long menuSize,
            Direction direction,
            long windowSize) {
        int left = anchorBounds.left;
        PackedOffsetCompanion offsetCompanion = PackedOffset.Companion;
        // Example: an offset packed with x = 10 and y = -4 gives 10 from >> 32, and -4 from the
        // (int) cast of the low 32 bits, because the cast keeps bit 31 as the sign.
        long offset = this.offset;
        PackedSizeCompanion sizeCompanion = PackedSize.Companion;

        // Packed values hold x in the high 32 bits and y in the low 32 bits.
        return IntOffsetPacker.pack(
                PlacementMath.place(
                        left + (int)(offset >> 32),
                        (int)(windowSize >> 32),
                        (int)(menuSize >> 32), direction == Direction.Ltr),
                PlacementMath.place(
                        anchorBounds.top + (int)(offset & 0xFFFFFFFFL),
                        (int)(windowSize & 0xFFFFFFFFL),
                        (int)(menuSize & 0xFFFFFFFFL), true));
    }

}
