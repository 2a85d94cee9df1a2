/** R8 name r3.b_2: H() = the material icon getter NotificationCard uses for BOOKING_CONFIRMED (Icons.Filled.CheckCircle). */
package r3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    fun H(): ImageVector = Icons.Filled.CheckCircle
}
