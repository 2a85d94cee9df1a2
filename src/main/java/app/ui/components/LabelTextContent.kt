/*
 * Wraps one LabelContent call as a composable lambda object whose text style, colors, alpha and
 * padding are fixed at construction.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

private class LabelTextContent(
    private val content: @Composable () -> Unit,
    private val text: TextStyle,
    private val color: Long,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val alpha: Float,
    private val padding: PaddingValues
) : @Composable () -> Unit {

    /**
     * Each invocation calls LabelContent again with the same stored arguments, since nothing
     * stored here changes between calls.
     */
    @Composable
    override fun invoke() {
        LabelContent(
            text = text,
            color = color,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            alpha = alpha,
            padding = padding,
            content = content
        )
    }
}
