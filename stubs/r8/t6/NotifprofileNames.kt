/** R8 name t6.f_2: K() / M() = the material icon getters NotificationCard uses for NEW_MESSAGE (Icons.Filled.Email) and PROMOTION (Icons.Filled.LocalOffer). */
package t6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocalOffer
import androidx.compose.ui.graphics.vector.ImageVector

object f_2 {
    fun K(): ImageVector = Icons.Filled.Email
    fun M(): ImageVector = Icons.Filled.LocalOffer
}
