package app.apartment.edit

import d.y0

class ApartmentEditPickerCallback(
    val launcher: d.f_2<String, *>,
    val kind: Int
) : (Map<String, Boolean>) -> Unit {
    /**
     * The permission map is ignored. Kind 0 launches the image picker and any other kind the video
     * picker.
     */
    override fun invoke(p1: Map<String, Boolean>) {
        if (kind == 0) launcher.y0("image/*")
        else launcher.y0("video/*")
    }
}
