/** The listing editor's video remove buttons (kind 5 the picked video, 6 the stored one): both run removeVideo(). */
package app.functions

import com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel

class RemoveVideoAction(
    private val viewModel: ApartmentEditViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = viewModel.removeVideo()
}
