/** R8 name androidx.compose.ui.graphics.y_2.b(alpha, color) = Color.copy(alpha = alpha), on packed colour Longs. */
package androidx.compose.ui.graphics

object y_2 {
    fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
