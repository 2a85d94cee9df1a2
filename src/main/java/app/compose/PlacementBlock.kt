/*
 * Serves as the placement callback of a measured layout. invoke receives the placement scope, and
 * the case number fixed at construction picks which f0_2 helper places the stored placeable at
 * offset 0,0. Case 5 alone works out the position itself: it keeps x at 0 for left-to-right or
 * zero-width scopes and mirrors it otherwise. Every call returns Unit.
 */
package app.compose

import androidx.compose.ui.layout.f0_2

// Places the captured placeable; switchCase picks the placement call.
class PlacementBlock(self: androidx.compose.ui.layout.g0_2, switchCase: Int) : kotlin.jvm.internal.n_2<Any?>(1), Function1<Any?, Any?> {
    @JvmField
    val placeable = self
    @JvmField
    val switchCase = switchCase
    /**
     * Cases 0, 2, 3, 4, 6 and 7 use i. Cases 1, 9, 10, 11 and the default use g, and case 8 alone
     * uses j. All of them pass offset 0,0.
     */
    override fun invoke(o1: Any?): Any? {
        when (switchCase) {
            0 -> {
                val p = o1 as f0_2
                f0_2.i(p, placeable, 0, 0)
            }
            1 -> {
                val p = o1 as f0_2
                f0_2.g(p, placeable, 0, 0)
            }
            2 -> {
                val p = o1 as f0_2
                f0_2.i(p, placeable, 0, 0)
            }
            3 -> {
                val p = o1 as f0_2
                f0_2.i(p, placeable, 0, 0)
            }
            4 -> {
                val p = o1 as f0_2
                f0_2.i(p, placeable, 0, 0)
            }
            5 -> {
                val p = o1 as f0_2
                // b is the packed zero offset, so the left-to-right branch hands n0 a position of
                // x 0 and y 0.
                val b = F0.o_2.b.getZero_nOcc_ac()
                if (p.d() == F0.t_2.Ltr || p.e() == 0) {
                    f0_2.a(p, placeable)
                    placeable.n0(F0.o_2.d(b, placeable.E), 0.0f, null)
                } else {
                    // mirror the x offset for right-to-left layouts
                    val x = ((((p.e() - placeable.A - (b shr 32).toInt())).toLong() shl 32) or ((b and 0xFFFFFFFFL).toInt().toLong() and 0xFFFFFFFFL))
                    f0_2.a(p, placeable)
                    placeable.n0(F0.o_2.d(x, placeable.E), 0.0f, null)
                }
            }
            6 -> {
                val p = o1 as f0_2
                f0_2.i(p, placeable, 0, 0)
            }
            7 -> {
                val p = o1 as f0_2
                f0_2.i(p, placeable, 0, 0)
            }
            8 -> {
                val p = o1 as f0_2
                f0_2.j(p, placeable, 0, 0)
            }
            9 -> {
                val p = o1 as f0_2
                f0_2.g(p, placeable, 0, 0)
            }
            10 -> {
                val p = o1 as f0_2
                f0_2.g(p, placeable, 0, 0)
            }
            11 -> {
                val p = o1 as f0_2
                f0_2.g(p, placeable, 0, 0)
            }
            else -> {
                val p = o1 as f0_2
                f0_2.g(p, placeable, 0, 0)
            }
        }
        return Unit
    }
}
