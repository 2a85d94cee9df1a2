/** The edit (pencil) icon of the "Modifier" buttons. */
package app.ui.icons.edit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object EditIcons {
    fun edit(): ImageVector = Icons.Filled.Edit
}
