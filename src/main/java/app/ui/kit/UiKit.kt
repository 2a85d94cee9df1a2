/** The receipt-download icon (built once by ScopedContentLambda index 12 and kept here) and the sp helper ([textunit.TextUnits.sp]). */
package app.ui.kit

import androidx.compose.ui.graphics.vector.ImageVector

object UiKit {
    @JvmField var fileDownloadIcon: ImageVector? = null

    fun sp(value: Int): Long = textunit.TextUnits.sp(value)
}
