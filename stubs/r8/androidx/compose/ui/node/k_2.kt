/** R8 name androidx.compose.ui.node.k_2 = ComposeUiNode; its field k = ComposeUiNode.Companion (Constructor, SetModifier ...). */
package androidx.compose.ui.node

internal object k_2 {
    @JvmField val k: ComposeUiNode.Companion = ComposeUiNode.Companion
}
