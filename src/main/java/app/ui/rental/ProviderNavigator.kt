/** The navigator that the alternate booking detail (app/ui/property/BookingDetailScreen.kt) goes back with: the nav host's controller. */
package app.ui.rental

import androidx.navigation.NavHostController

typealias ProviderNavigator = NavHostController
