/**
 * The app's outlined helpers of the inlined Layout sequence (R8 name p1.a_2): e/f/g (column, row, box)
 * set the node's measure policy and composition locals and hand back the SetCompositeKeyHash block;
 * k stores the composite key hash and applies that block.
 */
package p1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

internal object a_2 {
    /** Column: measure policy and locals set on the current node; returns SetCompositeKeyHash. */
    fun e(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit = setPolicyAndLocals(node, composer, policy, locals)

    /** Row: as [e]. */
    fun f(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit = setPolicyAndLocals(node, composer, policy, locals)

    /** Box: as [e]. */
    fun g(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit = setPolicyAndLocals(node, composer, policy, locals)

    /** Stores [keyHash] as the remembered value and applies [block] with it. */
    fun k(keyHash: Int, composer: Composer, value: Int, block: (ComposeUiNode, Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, block)
    }

    private fun setPolicyAndLocals(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit {
        set(composer, policy, node.SetMeasurePolicy)
        set(composer, locals, node.SetResolvedCompositionLocals)
        return node.SetCompositeKeyHash
    }

    private fun <V> set(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
