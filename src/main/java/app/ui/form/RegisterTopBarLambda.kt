/** The register screen's top bar pieces. Kind 27: the title; kind 28: the back arrow inside the back button. */
package app.ui.form

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import r8bridge.runComposable

class RegisterTopBarLambda(private val kind: Int) : (Composer, Int) -> Unit {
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
