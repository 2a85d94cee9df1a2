/** The names the booking screens read on the view models' load state and on the provider row. */
package app.ui.property

import androidx.navigation.NavHostController
import app.model.Booking
import app.model.Provider
import state.LoadedState
import state.UiState

/** The loaded booking of the detail (LoadedState(booking)). */
val LoadedState.booking: Booking get() = data as Booking

/** The detail's booking once loaded; null while loading or when none was found. */
val UiState.booking: Booking? get() = (this as? LoadedState)?.booking

/** The bookings of the selected filter (LoadedState(list)); empty in every other state. */
val UiState.bookings: List<Booking>
    get() = ((this as? LoadedState)?.data as? List<*>)?.filterIsInstance<Booking>().orEmpty()

/** The provider's name on the receipt: [Provider.displayName]. */
val Provider.name: String get() = displayName

/** Back from a detail: pops the nav host's back stack. */
fun NavHostController.back() {
    popBackStack()
}
