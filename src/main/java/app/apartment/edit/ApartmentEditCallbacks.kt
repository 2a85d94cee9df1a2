/**
 * Callbacks of the listing editor: the other name of its field handler, the photo
 * remove click, and the permission-then-picker launch used by the add-photo tile and the video button.
 */
package app.apartment.edit

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.ContextCompat
import com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel

/** The form's name for ApartmentEditUpdateHandler (the number selects the field). */
typealias TextChangeCallback = ApartmentEditUpdateHandler

/** Removes photo [index]: kind 0 from the stored images, 1 from the newly picked ones. */
class ImageItemClick(
    private val viewModel: ApartmentEditViewModel,
    private val index: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) viewModel.removeExistingImage(index) else viewModel.removePendingImage(index)
    }
}

/**
 * With every permission of [permissions] granted, launches [picker] (video MIME types for kind 0,
 * images for kind 1); otherwise asks for them with [permissionRequest], whose result callback
 * (ApartmentEditPickerCallback) opens the picker.
 */
class VideoPickerCallback(
    private val permissions: Array<out String>,
    private val picker: ManagedActivityResultLauncher<*, *>,
    private val permissionRequest: ManagedActivityResultLauncher<*, *>,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            (picker as ManagedActivityResultLauncher<String, *>).launch(if (kind == 0) "video/*" else "image/*")
        } else {
            (permissionRequest as ManagedActivityResultLauncher<Array<String>, *>).launch(permissions as Array<String>)
        }
    }
}
