/**
 * The editor's media tiles: an 80dp rounded tile holding a thumbnail with a remove button
 * (MediaTile, lowered shape), the thumbnails of a stored URL or a picked Uri, and the fixed
 * contents of the video buttons.
 */
package app.apartment.edit

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import r8bridge.runComposable

/** An 80dp rounded media tile showing [content], with a remove button (top end) running [onClick]. */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun MediaTile(onClick: kotlin.jvm.functions.Function0<Unit>, content: ComposableLambda, composer: Composer, changed: Int) =
    runComposable(composer) {
        Box(Modifier.size(80.dp).clip(RoundedCornerShape(10.dp))) {
            content.invoke(currentComposer, 0)
            IconButton(onClick = { onClick.invoke() }, modifier = Modifier.align(Alignment.TopEnd).size(28.dp)) {
                Icon(Icons.Filled.Close, contentDescription = "Retirer")
            }
        }
    }

/** Thumbnail of a stored image URL. */
class ImageLabelContent(private val url: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        AsyncImage(model = url, contentDescription = null, modifier = Modifier.size(80.dp), contentScale = ContentScale.Crop)
    }
}

/** Thumbnail of a picked image. */
class ImagePreviewContent(private val uri: Uri) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        AsyncImage(model = uri, contentDescription = null, modifier = Modifier.size(80.dp), contentScale = ContentScale.Crop)
    }
}

/** Fixed contents of the video buttons (RowScope content lambdas). */
object ApartmentEditButtons {
    private val removeIcon = { composer: Composer, _: Int ->
        runComposable(composer) { Icon(Icons.Filled.Close, contentDescription = "Retirer") }
    }

    @JvmField
    val selectedVideoButtonContent: ComposableLambda = composableLambdaInstance(-1580532981, false, { _: Any?, composer: Composer, changed: Int -> removeIcon(composer, changed) })

    @JvmField
    val existingVideoButtonContent: ComposableLambda = composableLambdaInstance(1032219138, false, { _: Any?, composer: Composer, changed: Int -> removeIcon(composer, changed) })

    @JvmField
    val pickVideoButtonContent: ComposableLambda = composableLambdaInstance(-1937466235, false, { _: Any?, composer: Composer, _: Int ->
        runComposable(composer) { Text("Choisir une vidéo (MP4, max ~100 Mo)") }
    })
}
