/** The listing editor's submit button (kind 8): ApartmentEditViewModel.save, then [onDone] once saved. */
package app.actions

import com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel

class ViewModelAction(
    private val receiver: Any?,
    private val kind: Int,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() = (receiver as ApartmentEditViewModel).save(onDone)
}
