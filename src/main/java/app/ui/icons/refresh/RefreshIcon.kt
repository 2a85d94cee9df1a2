/** The refresh icon, built once by ScopedContentLambda index 0 and kept here. */
package app.ui.icons.refresh

import androidx.compose.ui.graphics.vector.ImageVector

object RefreshIcon {
    @JvmField var cached: ImageVector? = null
}
