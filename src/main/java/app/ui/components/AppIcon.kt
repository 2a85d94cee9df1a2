/** material3 Icon in its R8-pruned lowered shape (I.P0_2.a), as ScopedContentLambda calls it. */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

fun AppIcon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
    I.P0_2.a(imageVector, contentDescription, modifier, tint, composer, changed, mask)

/** The same Icon under the holder name the Java lambdas call (AppIcon.Icon). */
object AppIcon {
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        AppIcon(imageVector, contentDescription, modifier, tint, composer, changed, mask)

    /** [Icon] under the listing editor's name. */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        AppIcon(imageVector, contentDescription, modifier, tint, composer, changed, mask)
}
