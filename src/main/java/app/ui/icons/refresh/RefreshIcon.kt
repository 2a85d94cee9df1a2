/** The refresh icon, built once by ScreenContentLambda2 index 0 and kept here. */
package app.ui.icons.refresh

import androidx.compose.ui.graphics.vector.ImageVector

object RefreshIcon {
    @JvmField var cached: ImageVector? = null
}
