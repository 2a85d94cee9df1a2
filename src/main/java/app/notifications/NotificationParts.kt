/** Pieces of the Alertes screen that others name: the card's month names, the top bar's title and "Tout lire" action, and the raw-colour overloads the card uses. */
package app.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.Notification
import com.fentaren.provider.feature.notifications.NotificationViewModel
import r8bridge.runComposable

/** French short month names, index 0 = January (NotificationCard: "d <mois>, HH:mm"). */
val monthNames: List<String> = listOf(
    "janv.", "févr.", "mars", "avr.", "mai", "juin", "juil.", "août", "sept.", "oct.", "nov.", "déc.",
)

/** Holder of the notifications screen's title lambda, as Java reads it. */
object NotificationsTopBar {
    private val titleText: @Composable () -> Unit = { Text("Notifications") }

    /** The TopAppBar title of the Alertes screen. */
    @JvmField
    val title: ComposableLambda = composableLambdaInstance(-1_081_470_146, false, titleText)
}

/**
 * Top-bar actions of the Alertes screen: "Tout lire" while any of [notifications] is unread; it
 * marks every row read through the view model.
 */
class NotificationsTopBarActions(
    private val viewModel: NotificationViewModel,
    private val notifications: State<List<Notification>>,
) : (RowScope, Composer, Int) -> Unit {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        runComposable(composer) { MarkAllReadAction(viewModel, notifications) }
}

@Composable
private fun MarkAllReadAction(viewModel: NotificationViewModel, notifications: State<List<Notification>>) {
    if (notifications.value.any { !it.isRead }) {
        TextButton(onClick = viewModel::markAllAsRead) { Text("Tout lire") }
    }
}

/** app.theme.ThemeColors holds packed Color values as raw longs; these hand them to the Color parameters. */
@Composable
internal fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long) =
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))

internal fun Modifier.background(color: Long): Modifier = background(Color(color.toULong()))
