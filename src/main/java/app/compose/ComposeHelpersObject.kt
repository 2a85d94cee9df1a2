/**
 * The outlined Layout helpers under the object name the lowered screens call (ComposeHelpers.*):
 * [LayoutHelpers.setMeasurePolicyAndLocals] (also named updateNode and updateRowNode) and
 * [LayoutHelpers.updateCompositeKeyHash] (also named startRestartGroup).
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import app.compose.layout.LayoutHelpers

internal object ComposeHelpers {
    /** Sets the measure policy and locals on the current node; returns SetCompositeKeyHash. */
    fun applyMeasurePolicy(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, policy, composer2, locals)

    /** Stores the key hash and applies [block] with it. */
    fun startKeyedGroup(keyHash: Int, composer: Composer, value: Int, block: (ComposeUiNode, Int) -> Unit) =
        LayoutHelpers.updateCompositeKeyHash(keyHash, composer, value, block)

    fun updateNode(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit = applyMeasurePolicy(node, composer, policy, composer2, locals)

    /** The row form of updateNode. */
    fun updateRowNode(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, policy, composer2, locals)

    fun startRestartGroup(keyHash: Int, composer: Composer, value: Int, block: (ComposeUiNode, Int) -> Unit) =
        startKeyedGroup(keyHash, composer, value, block)
}
