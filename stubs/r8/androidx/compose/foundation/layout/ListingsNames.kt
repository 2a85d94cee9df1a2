/**
 * More R8 names in androidx.compose.foundation.layout for the listing editor's form: X_2 / v_2 =
 * MeasurePolicy (row / column), Z_2.c = fillMaxSize(m), Z_2.d = fillMaxWidth(m), m_2.g =
 * Arrangement.spacedBy, and RowScopeNames (a = the RowScope instance, b = weight(1f) in it).
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias X_2 = MeasurePolicy
typealias v_2 = MeasurePolicy

/** modifier.fillMaxSize(). */
fun Z_2.c(modifier: Modifier): Modifier = modifier.fillMaxSize()

/** modifier.fillMaxWidth(). */
fun Z_2.d(modifier: Modifier): Modifier = modifier.fillMaxWidth()

/** Arrangement.spacedBy(space). */
fun m_2.g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** RowScope as the lowered code reaches it (Y_2.a, Y_2.b). */
object RowScopeNames {
    /** The RowScope instance. */
    @JvmField val a: RowScope = RowScopeInstance

    /** modifier.weight(1f) in [scope]. */
    fun b(scope: RowScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}
