/** Loading / centred / error / rating pieces of the lowered list screens (ErrorMessage is FormComponents.ErrorMessage). */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.FormComponents
import r8bridge.runComposable

/**
 * Each member takes a Composer plus changed and mask integers in the lowered calling shape, and
 * runComposable(composer) runs the composable body against that composer. LoadingIndicator,
 * CenteredContent and RatingRow accept changed and mask without reading them, while ErrorMessage
 * forwards them unchanged.
 */
object CommonComponents {
    /** A spinner centred in the available space. */
    fun LoadingIndicator(modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            // A null modifier falls back to the bare Modifier, so the spinner still fills the
            // available space and stays centred.
            Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }

    /** [content] centred in the available space. */
    @Suppress("UNCHECKED_CAST")
    fun CenteredContent(changed: Int, content: Any, composer: Composer, modifier: Modifier?) =
        runComposable(composer) {
            // content arrives untyped and is cast unchecked to a composable taking no arguments,
            // then invoked inside the centred box; the caller must pass exactly that kind of
            // lambda.
            Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
                (content as @Composable () -> Unit)()
            }
        }

    /** Same as [FormComponents.ErrorMessage]. */
    fun ErrorMessage(message: String?, modifier: Modifier?, onRetry: Function0<*>?, composer: Composer, changed: Int, mask: Int) =
        FormComponents.ErrorMessage(message, modifier, onRetry, composer, changed, mask)

    /** "★ 4.5 (12)": the rating with one decimal and the review count. */
    fun RatingRow(rating: Double, count: Int, size: Float, modifier: Modifier?, composer: Composer, changed: Int) =
        runComposable(composer) {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // String.format uses the default locale with one decimal, so a rating of 4.46
                // shows as "4.5" in an English locale and "4,5" in a French one.
                Text(text = "\u2605 " + String.format("%.1f", rating), style = MaterialTheme.typography.labelMedium)
                // count is shown bare in parentheses, e.g. 12 gives "(12)", in a smaller style
                // than the rating text.
                Text(text = "($count)", style = MaterialTheme.typography.labelSmall)
            }
        }
}
