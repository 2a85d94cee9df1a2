/**
 * The app's outlined helpers of the inlined Layout sequence (of Column, Row and Box alike):
 * [setMeasurePolicyAndLocals] sets the node's measure policy and composition locals and hands back
 * the SetCompositeKeyHash block; [updateCompositeKeyHash] stores the composite key hash and applies
 * that block.
 */
package app.compose.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

internal object LayoutHelpers {
    /** Measure policy and locals set on the current node; returns SetCompositeKeyHash. */
    fun setMeasurePolicyAndLocals(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit {
        set(composer, policy, node.SetMeasurePolicy)
        set(composer, locals, node.SetResolvedCompositionLocals)
        return node.SetCompositeKeyHash
    }

    /** Stores [keyHash] as the remembered value and applies [block] with it. */
    fun updateCompositeKeyHash(keyHash: Int, composer: Composer, value: Int, block: (ComposeUiNode, Int) -> Unit) {
        composer.updateRememberedValue(keyHash)
        composer.apply(value, block)
    }

    private fun <V> set(composer: Composer, value: V, block: ComposeUiNode.(V) -> Unit) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, block)
        }
    }
}
