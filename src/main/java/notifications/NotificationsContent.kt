/*
 * Gives the notifications destination its content as a navigation lambda: invoking it runs
 * NotificationsScreen under the supplied Composer through runComposable. The screen collects the
 * view model's notifications flow into a State and hands that State to the top bar's actions. The
 * list body instead gets the view model and draws it through renderList.
 */
package notifications

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.notifications.NotificationsTopBar
import app.notifications.NotificationsTopBarActions
import app.notifications.renderList
import com.fentaren.provider.feature.notifications.NotificationViewModel
import r8bridge.runComposable

/**
 * The Alertes tab's destination content (kind 1): top bar with the title and "Tout lire", and
 * NotificationViewModel's list of NotificationCard rows.
 */
class NotificationsContent(
    private val kind: Int,
    private val viewModel: NotificationViewModel,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Only the composer and the view model are used to draw the screen.
        runComposable(composer) { NotificationsScreen(viewModel) }
    }
}

/**
 * The suppression covers the casts below of the title and the actions object to composable
 * function types.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun NotificationsScreen(viewModel: NotificationViewModel) {
    // The State object, not its value, goes to the actions, so they read the current list whenever
    // they recompose.
    val notifications = viewModel.notifications.collectAsState()
    // The content's padding keeps the list clear of the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = NotificationsTopBar.title as @Composable () -> Unit,
                actions = NotificationsTopBarActions(viewModel, notifications) as @Composable RowScope.() -> Unit,
            )
        },
    ) { padding ->
        renderList(viewModel, Modifier.padding(padding), currentComposer, 0)
    }
}
