/** units.Length.companion = Dp.Companion (read and never used by the lowered code). */
package units

import androidx.compose.ui.unit.Dp

object Length {
    @JvmField val companion: Dp.Companion = Dp.Companion
}
