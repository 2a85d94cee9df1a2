/**
 * App lambdas that R8 merged under a library package (androidx.compose.ui.text.E_2): the register
 * screen's top bar pieces. Kind 27: the title; kind 28: the back arrow inside the back button.
 */
package androidx.compose.ui.text

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import r8bridge.runComposable

class E_2(private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            when (kind) {
                27 -> runComposable(composer) { Text("Cr\u00e9er mon compte") }
                else -> runComposable(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
