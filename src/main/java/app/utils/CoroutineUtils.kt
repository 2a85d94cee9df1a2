/** Icon getter of the listing editor's video row. */
package app.utils

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OndemandVideo
import androidx.compose.ui.graphics.vector.ImageVector

object CoroutineUtils {
    fun videoIcon(): ImageVector = Icons.Filled.OndemandVideo
}
