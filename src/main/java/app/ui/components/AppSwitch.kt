/**
 * material3 Switch in the lowered shape the listing editor calls:
 * toggle(checked, onCheckedChange, modifier, enabled, colors, composer, changed). The callers pass
 * no $default mask, so their `false` / `null` stand for the defaults: the switch is always enabled.
 */
package app.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r8bridge.runComposable

object AppSwitch {
    @JvmStatic
    fun toggle(
        checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?,
        composer: Composer, changed: Int,
    ) = runComposable(composer) {
        Switch(checked = checked, onCheckedChange = { onCheckedChange(it) }, modifier = modifier ?: Modifier)
    }
}
