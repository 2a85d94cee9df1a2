/** Text of one tab of the admin dashboard's tab row (kind 0), as a composable lambda body (composer, changed). */
package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import r8bridge.runComposable

class TabLabel(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) { Text(text) }
}
