/** The sign-out icon ("Se déconnecter"). */
package app.ui.icons.logout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.ui.graphics.vector.ImageVector

object LogoutIcons {
    /**
     * Returns the auto-mirrored Logout vector, so it flips horizontally in right-to-left layouts.
     */
    fun logout(): ImageVector = Icons.AutoMirrored.Filled.Logout
}
