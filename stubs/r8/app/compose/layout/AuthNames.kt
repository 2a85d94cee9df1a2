/** app.compose.layout.LayoutHelpers: the outlined Layout helpers p1.a_2.e (column node setup) and p1.a_2.k (key hash). */
package app.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

internal object LayoutHelpers {
    fun setMeasurePolicyAndLocals(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit = p1.a_2.e(node, composer, policy, composer2, locals)

    fun updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, block: (ComposeUiNode, Int) -> Unit) =
        p1.a_2.k(keyHash, composer, value, block)
}
