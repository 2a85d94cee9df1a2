/**
 * material-icons' materialIcon / materialPath under the names the lowered icon code uses:
 * ImageVectorBuilder(name, autoMirror) = a 24 dp material icon builder, ImageVectorBuilder.addPath =
 * ImageVector.Builder.addPath, VectorDefaults.defaultFillType = DefaultFillType.
 */
package app.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(
        name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** builder.addPath(nodes, fillType, fill = fill, strokeLineCap = cap, strokeLineJoin = join). */
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fillType: PathFillType, fill: Brush, cap: StrokeCap, join: StrokeJoin) {
            builder.builder.addPath(nodes, fillType, fill = fill, strokeLineCap = cap, strokeLineJoin = join)
        }
    }
}

object VectorDefaults {
    val defaultFillType: PathFillType = DefaultFillType
}
