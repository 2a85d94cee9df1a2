/*
 * Composes InnerContent either inside a sized layout node or directly. invoke skips when the flag
 * word's low two bits are 2 and composer.D() allows it. With a real size it opens one group,
 * builds a node whose modifier applies the two values F0.l_2 extracts from size on top of
 * modifier, uses a top-centre box measure policy, and places InnerContent inside. With the no-size
 * marker it opens a different group and passes modifier straight to InnerContent.
 */
package app.compose

import app.compose.layout.LayoutHelpers
import androidx.compose.ui.materialize

/**
 * size is a packed value. The sentinel tested in invoke chooses between the sized and unsized
 * paths.
 */
class SizedContent(
    @JvmField val size: Long,
    @JvmField val modifier: androidx.compose.ui.t_2
) : kotlin.jvm.internal.n_2<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, changed: Any?): Any? {
        val composer = p0 as androidx.compose.runtime.p_2
        val scope = changed as Number
        if ((scope.toInt() and 3) == 2 && (composer as androidx.compose.runtime.u_2).D()) {
            composer.V()
        } else {
            val size = size
            // 0x7FC000007FC00000: both packed halves are NaN, i.e. no size was given
            if (size != 9205357640488583168L) {
                val composer2 = composer as androidx.compose.runtime.u_2
                // The two branches use distinct group keys, so switching between sized and unsized
                // replaces the group instead of reusing its slots.
                composer2.a0(1828881000)
                val lb = F0.l_2.b(size)
                val ld = F0.l_2.a(size)
                val scope2 = androidx.compose.foundation.layout.Z_2.i(
                    modifier,
                    lb,
                    ld,
                    0.0f,
                    0.0f,
                    12
                )
                val content = androidx.compose.foundation.layout.q_2.e(
                    androidx.compose.ui.f_2.a.getTopCenter(),
                    false
                )
                val key = composer2.V_3.hashCode()
                val state = composer2.l()
                val imageProvider = composer2.materialize(scope2)
                val constructor = androidx.compose.ui.node.k_2.k.getConstructor()
                composer2.e0()
                // U is true while nodes are being inserted. In that case a new node is created
                // from constructor, otherwise o0 reuses the existing one.
                if (composer2.U) {
                    composer2.k(constructor)
                } else {
                    composer2.o0()
                }
                val strongRefKey = LayoutHelpers.setMeasurePolicyAndLocals(
                    androidx.compose.ui.node.k_2.k,
                    composer2,
                    content,
                    composer2,
                    state
                )
                // updateCompositeKeyHash runs only on first creation or when the stored value differs from key.
                if (composer2.U || composer2.P() != key) {
                    LayoutHelpers.updateCompositeKeyHash(key, composer2, key, strongRefKey)
                }
                androidx.compose.runtime.C_2.w(
                    composer2,
                    androidx.compose.ui.node.k_2.k.getSetModifier(),
                    imageProvider
                )
                InnerContent.b(null, composer2, 0, 1)
                // Closes the node opened by e0 and then the group opened by a0, in reverse order
                // of opening.
                composer2.p(true)
                composer2.p(false)
            } else {
                val composer2 = composer as androidx.compose.runtime.u_2
                composer2.a0(1829217412)
                // Receives modifier with last argument 0. The sized branch instead passes null and
                // 1, having already applied modifier to the box.
                InnerContent.b(modifier, composer2, 0, 0)
                composer2.p(false)
            }
        }
        return Unit
    }
}
