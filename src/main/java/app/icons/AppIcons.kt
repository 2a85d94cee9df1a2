package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.OndemandVideo
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons shared by screens. */
object AppIcons {
    /** The "Alertes" tab icon inside its badged box. */
    fun badgeIcon(): ImageVector = Icons.Filled.Notifications

    /** The listing editor's video row. */
    fun videoIcon(): ImageVector = Icons.Filled.OndemandVideo
}
