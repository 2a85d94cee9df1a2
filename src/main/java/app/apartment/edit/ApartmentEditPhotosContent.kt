/*
 * Fills a lazy list with the editor's media strip: one item per stored image, then one per newly
 * picked image URI, then an optional add tile. Both image lists use the same item content class
 * with a flag telling them apart, while the add tile is built from the context, picker arguments
 * and both launchers.
 */
package app.apartment.edit

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.item
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.j0_2
import app.screens.ListItemKeyLookup
import app.screens.ProviderScreenContent
import com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.internal.composableLambdaInstance

class ApartmentEditPhotosContent(
    val state: j0_2<ApartmentEditUiState>,
    val viewModel: ApartmentEditViewModel,
    val context: Context,
    val pickerArgs: Array<out String>,
    val imagePicker: ManagedActivityResultLauncher<String, *>,
    val videoPicker: ManagedActivityResultLauncher<String, *>
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        // state.value is read again before each section, so each list is taken from the state
        // current at that point.
        val value = state.value
        val existingImages = value.existingImages
        // Stored images come first, keyed through ListItemKeyLookup with kind 3 and drawn by
        // ApartmentImageItemContent with flag 0.
        p1.items(existingImages.size, null, ListItemKeyLookup(3, existingImages), composableLambdaInstance(-1091073711, true, ApartmentImageItemContent(existingImages, viewModel, 0)))
        val pendingImageUris = state.value.pendingImageUris
        // Newly picked URIs follow, using kind 4 and flag 1 so the item content can tell them from
        // stored images.
        p1.items(pendingImageUris.size, null, ListItemKeyLookup(4, pendingImageUris), composableLambdaInstance(-1091073711, true, ApartmentImageItemContent(pendingImageUris, viewModel, 1)))
        val current = state.value
        // the add tile is shown only while fewer than 10 media are attached
        if (current.existingImages.size + current.pendingImageUris.size < 10) {
            // Example: 6 stored plus 3 picked gives 9, so the tile shows; one more pick makes 10
            // and it disappears.
            p1.item(null, null, composableLambdaInstance(-1362040724, true, ProviderScreenContent(context, pickerArgs, imagePicker, videoPicker, 1)))
        }
    }
}
