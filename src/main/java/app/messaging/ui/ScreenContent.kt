package app.messaging.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Dashboard
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.navigation.ProviderScreens
import r8bridge.runComposable

/**
 * Merged composable lambdas: kinds 7-11 are the bottom tab icons (Tableau, Annonces, Réservations,
 * Messages, Profil); the (changed) form is the restart lambda of ProviderScreens.SplashScreen.
 */
class ScreenContent private constructor(private val kind: Int, private val changed: Int) : (Composer, Int) -> Unit {
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : this(kind, 0)
    constructor(changed: Int) : this(-1, changed)

    override fun invoke(composer: Composer, changedArg: Int) {
        if (kind == -1) {
            ProviderScreens.SplashScreen(composer, updateChangedFlags(changed or 1))
            return
        }
        if ((changedArg and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val icon = when (kind) {
            7 -> Icons.Filled.Dashboard
            8 -> Icons.Filled.Home
            9 -> Icons.Filled.CalendarMonth
            10 -> Icons.Filled.Chat
            else -> Icons.Filled.Person
        }
        runComposable(composer) { Icon(icon, contentDescription = null) }
    }
}
