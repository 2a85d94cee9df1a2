/*
 * Draws the content of a checkable item as a composable lambda object. It picks a target icon
 * color from the enabled and checked flags and animates toward it. It then provides that color as
 * LocalContentColor to either the icon or the label, inside a Box whose semantics follow the same
 * choice.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

private class CheckableIconContent(
    private val colors: CheckableButtonColors,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val icon: @Composable (() -> Unit)?,
    private val selected: Boolean,
    private val label: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Disabled wins over checked, so enabled=false with checked=true targets
        // disabledIconColor. A change of target fades over 100 ms, while the first composition
        // starts at the target with no fade.
        val iconColor by animateColorAsState(
            if (!enabled) colors.disabledIconColor
            else if (checked) colors.checkedIconColor
            else colors.uncheckedIconColor,
            animationSpec = tween(durationMillis = 100)
        )

        Box(
            modifier = if (icon != null && (selected || checked)) {
                // When the icon takes the label's place, the Box's subtree gets empty semantics,
                // so accessibility services read nothing from the icon.
                Modifier.clearAndSetSemantics { }
            } else {
                Modifier
            }
        ) {
            // The icon, when given and the item is selected or checked, else the label, reads the
            // animated color from LocalContentColor.
            CompositionLocalProvider(
                LocalContentColor provides iconColor,
                content = if (icon != null && (selected || checked)) icon else label
            )
        }
    }
}
