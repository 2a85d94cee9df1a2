package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController

/** Restart lambda of [ProviderScreens.NotificationsScreen]. */
class NotificationsScreenLambda(
    private val navController: NavHostController,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) {
        ProviderScreens.NotificationsScreen(navController, composer, updateChangedFlags(changed or 1))
    }
}
