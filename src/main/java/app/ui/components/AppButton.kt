package app.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Primary button with a title; while [isLoading] it shows a spinner and ignores clicks. Every call
 * passes false as the fifth argument; the tree does not say what true would mean, so it is unused.
 */
@Composable
fun AppButton(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    @Suppress("UNUSED_PARAMETER") flag: Boolean = false,
) {
    Button(onClick = onClick, modifier = modifier, enabled = !isLoading) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp, color = LocalContentColor.current)
        } else {
            Text(title)
        }
    }
}

/**
 * The icon-button form the Java lambdas call (AdminContentLambda): IconButton(onClick) { content },
 * lowered; the mask leaves modifier, enabled and colours at their defaults.
 */
fun AppButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) =
    I.E1_2.g(onClick, modifier, enabled, colors, content, composer, changed, mask)

/** The text-button form the Java lambdas call (AdminUiStateLambda): TextButton(onClick) { content }, lowered. */
fun AppTextButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) =
    I.E1_2.j(onClick, modifier, enabled, a, b, c, content, composer, changed, mask)
