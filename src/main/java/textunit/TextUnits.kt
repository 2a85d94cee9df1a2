/** The app's outlined sp helpers (R8 outlines of TextUnitKt): sizes as packed TextUnit longs. Also named app.ui.kit.UiKit. */
package textunit

import androidx.compose.ui.unit.sp

object TextUnits {
    /** [value].sp, packed. */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue

    /** [value].sp, packed. */
    @JvmStatic
    fun spFromDouble(value: Double): Long = value.sp.packedValue
}
