/** R8 name z.e_2.a(dp) = RoundedCornerShape(dp). */
package z

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
