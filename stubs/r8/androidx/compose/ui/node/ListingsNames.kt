/** ComposeUiNode.Companion members by their Java getter names: getConstructor() = Constructor, getSetModifier() = SetModifier. */
package androidx.compose.ui.node

/** Constructor. */
internal fun ComposeUiNode.Companion.getConstructor(): () -> ComposeUiNode = Constructor

/** SetModifier. */
internal fun ComposeUiNode.Companion.getSetModifier(): ComposeUiNode.(androidx.compose.ui.Modifier) -> Unit = SetModifier
