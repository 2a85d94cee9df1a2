/*
 * Renders content through LabelLayout, using the app's body text style and a text color that
 * animates between the disabled, checked and unchecked states.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

private class TextWithIconContent(
    private val colors: CheckableButtonColors,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val textStyle = LocalAppTypography.current.body

        // Disabled takes precedence over checked. A new target fades in over 100 ms, while the
        // first composition uses the target directly.
        val iconColor by animateColorAsState(
            when {
                !enabled -> colors.disabledTextColor
                checked -> colors.checkedTextColor
                else -> colors.uncheckedTextColor
            },
            animationSpec = tween(durationMillis = 100)
        )

        LabelLayout(
            textStyle = textStyle,
            color = iconColor,
            content = content
        )
    }
}
