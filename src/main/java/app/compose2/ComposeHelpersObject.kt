/**
 * The outlined Layout helpers under the object name the lowered screens call (ComposeHelpers.*):
 * they are p1.a_2's column helper (e, also named updateNode), row helper (f, updateRowNode) and
 * key-hash helper (k, also named startRestartGroup).
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

internal object ComposeHelpers {
    /** p1.a_2.e: sets the measure policy and locals on the current node; returns SetCompositeKeyHash. */
    fun applyMeasurePolicy(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit = p1.a_2.e(node, composer, policy, composer2, locals)

    /** p1.a_2.k: stores the key hash and applies [block] with it. */
    fun startKeyedGroup(keyHash: Int, composer: Composer, value: Int, block: (ComposeUiNode, Int) -> Unit) =
        p1.a_2.k(keyHash, composer, value, block)

    fun updateNode(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit = applyMeasurePolicy(node, composer, policy, composer2, locals)

    /** p1.a_2.f: the row form of updateNode. */
    fun updateRowNode(
        node: ComposeUiNode.Companion, composer: Composer, policy: MeasurePolicy, composer2: Composer, locals: CompositionLocalMap,
    ): (ComposeUiNode, Int) -> Unit = p1.a_2.f(node, composer, policy, composer2, locals)

    fun startRestartGroup(keyHash: Int, composer: Composer, value: Int, block: (ComposeUiNode, Int) -> Unit) =
        startKeyedGroup(keyHash, composer, value, block)
}
