/** The "Annuler" / "Non" click of a prompt (AdminUiStateLambda kinds 3 and default, callback kinds 4 and 5): closes the prompt its state shows. */
package app.ui.screens

import androidx.compose.runtime.MutableState

class ScreenCallback(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
