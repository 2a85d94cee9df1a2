/*
 * Wraps one Button call as a composable lambda object. Every argument is fixed at construction,
 * and each invocation passes them unchanged to Button, so the call can be handed to anything that
 * expects a @Composable () -> Unit.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

private class ButtonContent(
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: @Composable () -> Unit,
    private val modifier: Modifier,
    private val selected: Boolean,
    private val shape: Shape,
    private val colors: ButtonColors,
    private val elevation: ButtonElevation?,
    private val border: BorderStroke?
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are passed by name, so their order here need not match the order of Button's
        // parameters.
        Button(
            modifier = modifier,
            onClick = onClick,
            enabled = enabled,
            selected = selected,
            shape = shape,
            colors = colors,
            border = border,
            elevation = elevation,
            content = content
        )
    }
}
