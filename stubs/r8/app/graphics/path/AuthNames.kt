/** VectorPathBuilder = compose PathBuilder; VectorPathBuilder(3, false) is its R8 default-constructor call. */
package app.graphics.path

import androidx.compose.ui.graphics.vector.PathBuilder

typealias VectorPathBuilder = PathBuilder

@Suppress("UNUSED_PARAMETER")
fun VectorPathBuilder(mask: Int, marker: Boolean): PathBuilder = PathBuilder()
