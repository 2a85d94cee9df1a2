/**
 * R8 names in androidx.compose.foundation.layout, as the lowered screens call them: Q_2 = PaddingValues
 * (and its 4-side constructor), Y_2 = RowScope, Z_2 = SizeKt (a fillMaxWidth, b fillMaxSize, e height,
 * j size, m width), e_2 = PaddingKt (+ Spacer d), j_2 = Arrangement.spacedBy, m_2 = Arrangement
 * (a Start, c Top), u_2.a = columnMeasurePolicy, V_2.a = rowMeasurePolicy, q_2.e = box measure policy,
 * w_2.a = ColumnScope weight(1f). Dp and other value classes arrive as their raw Float.
 */
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import r8bridge.runComposable

typealias Q_2 = PaddingValues

/** PaddingValues(start, top, end, bottom). */
fun Q_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

typealias Y_2 = RowScope

/** Arrangement.spacedBy(space). */
fun j_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

object Z_2 {
    /** fillMaxWidth(). */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    /** fillMaxSize(). */
    @JvmField val b: Modifier = Modifier.fillMaxSize()
    /** Modifier.height(h). */
    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /** Modifier.size(s). */
    fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /** Modifier.width(w). */
    fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

object e_2 {
    /** PaddingValues(horizontal, vertical); mask bit 0 = horizontal default, bit 1 = vertical default. */
    fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    /** Spacer(modifier). */
    fun d(composer: Composer, modifier: Modifier) = runComposable(composer) { Spacer(modifier) }
    /** Modifier.padding(paddingValues). */
    fun j(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)
    /** Modifier.padding(all). */
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /** Modifier.padding(horizontal, vertical). */
    fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    /** Modifier.padding(horizontal, vertical) with its default mask (bit 0 horizontal, bit 1 vertical). */
    fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)
    /** Modifier.padding(start, top, end, bottom) with its default mask (bits 0-3). */
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
            if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

object m_2 {
    /** Arrangement.Start. */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    /** Arrangement.Top. */
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}

object u_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnMeasurePolicy(arrangement, alignment)
}

object V_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        RowMeasurePolicy(arrangement, alignment)
}

object q_2 {
    /** maybeCachedBoxMeasurePolicy(contentAlignment, propagateMinConstraints). */
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object w_2 {
    /** ColumnScope.weight(1f) on modifier. */
    fun a(modifier: Modifier): Modifier = modifier.then(LayoutWeightElement(1f, true))
}
