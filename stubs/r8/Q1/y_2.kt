/** R8 name Q1.y_2.b(model, contentDescription, modifier, contentScale, composer, changed) = coil 2 AsyncImage. */
package Q1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import r8bridge.runComposable

object y_2 {
    /**
     * changed is ignored: the caller's flags never reach AsyncImage.
     */
    fun b(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
        runComposable(composer) { AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale) }
}
