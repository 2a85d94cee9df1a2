/*
 * Launches the given picker for images when kind is 0 and for videos otherwise, ignoring the map
 * it receives.
 */
package app.apartment.edit

import androidx.activity.compose.ManagedActivityResultLauncher

class ApartmentEditPickerCallback(
    val launcher: ManagedActivityResultLauncher<String, *>,
    val kind: Int
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(p1: Map<String, Boolean>) {
        if (kind == 0) launcher.launch("image/*")
        else launcher.launch("video/*")
    }
}
