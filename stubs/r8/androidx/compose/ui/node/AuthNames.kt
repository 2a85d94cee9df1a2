/** ComposeUiNode.Companion members under the lower-case names the auth screens read (Constructor, SetModifier). */
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

/** ComposeUiNode.Constructor. */
internal val ComposeUiNode.Companion.constructor: () -> ComposeUiNode get() = Constructor

/** ComposeUiNode.SetModifier. */
internal val ComposeUiNode.Companion.setModifier: ComposeUiNode.(Modifier) -> Unit get() = SetModifier
