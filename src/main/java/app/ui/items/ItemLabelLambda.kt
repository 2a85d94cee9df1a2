/** Small composable contents (Composer, changed): kind 13 the listing's visibility icon (shown / hidden), kind 14 a bottom bar item's label. */
package app.ui.items

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.Listing
import app.navigation.BottomNavItem
import r8bridge.runComposable

/**
 * kind picks the content and decides how value is cast: kind 13 needs a Listing, and any other
 * kind a BottomNavItem, so a mismatched value throws ClassCastException when composed.
 */
class ItemLabelLambda(private val kind: Int, private val value: Any?) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        when (kind) {
            13 -> {
                // A visible listing shows the Visibility icon described "Masquer", and a hidden
                // one shows VisibilityOff described "Afficher".
                val visible = (value as Listing).isVisible
                Icon(if (visible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff, contentDescription = if (visible) "Masquer" else "Afficher")
            }
            else -> Text((value as BottomNavItem).label)
        }
    }

    /**
     * The content lambda is built once per instance and reused on every call, and changed is not
     * read.
     */
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer, content)
}
