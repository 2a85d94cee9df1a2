/*
 * Renders the notification list from the view model's state and marks an entry read when it is
 * tapped. The list collects the view model's notifications, shows a placeholder for an empty list,
 * and otherwise builds one lazy row per item, keyed by id. Each row wraps a card in a clickable
 * box that calls markAsRead with that item's id. The card picks an icon by the type's ordinal,
 * bolds the title when unread, formats the timestamp with a raw fallback, and adds a dot for
 * unread items. renderRow and renderList run these composables through runComposable with a
 * Composer the caller supplies.
 */
@file:JvmName("NotificationScreens")

package app.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import app.model.Notification
import app.theme.ThemeColors
import com.fentaren.provider.feature.notifications.NotificationViewModel
import r8bridge.runComposable

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.LocalOffer

/**
 * Lays out an icon, a text column and an optional unread dot in a row; the unread state arrives as
 * its own parameter, and the one caller passes the negation of isRead.
 */
@OptIn(ExperimentalTime::class)
@Composable
private fun NotificationCard(
    item: Notification,
    isUnread: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Icon picked by the position of the notification type in its enum
        val icon = when (item.type.ordinal) {
            // Reordering or adding enum constants changes which icon shows, and any ordinal above
            // 4 throws during composition.
            0 -> Icons.Filled.CheckCircle
            1 -> Icons.Filled.Email
            2 -> Icons.Filled.Lock
            3 -> Icons.Filled.LocalOffer
            4 -> Icons.Filled.Notifications
            else -> throw NoWhenBranchMatchedException()
        }

        // A null contentDescription leaves the icon without its own accessibility label; the text
        // beside it carries the meaning.
        Icon(
            imageVector     = icon,
            contentDescription = null,
            modifier        = Modifier.size(24.dp),
            tint            = ThemeColors.iconTint
        )

        // weight(1f) gives the column whatever width remains after the icon and dot, so long text
        // wraps instead of pushing the dot out.
        Column(
            modifier            = Modifier
                .weight(1f)
                .padding(start = 12.dp),
            verticalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Color.Unspecified lets the typography style decide the colour; only the weight
            // changes with unread state.
            Text(
                text  = item.title,
                style = MaterialTheme.typography.titleSmall,
                color = Color.Unspecified,
                fontWeight = if (isUnread) FontWeight.Bold else FontWeight.Medium
            )
            Text(
                text  = item.body,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // Shows "day month, HH:mm"; falls back to the first 16 characters of the raw timestamp
            val createdAt = item.createdAt
            // runCatching turns any parse or conversion exception into a failure so the fallback
            // is used; times are shown in the device's zone.
            val formattedDate = runCatching {
                val time = Instant.parse(createdAt).toLocalDateTime(TimeZone.currentSystemDefault())
                // Guards the month index, so an index outside monthNames yields an empty month
                // name instead of an exception.
                val month = monthNames.getOrElse(time.monthNumber - 1) { "" }
                // padStart gives two digits, so hour 9 and minute 5 become "09:05".
                val hour = time.hour.toString().padStart(2, '0')
                val minute = time.minute.toString().padStart(2, '0')
                "${time.dayOfMonth} $month, $hour:$minute"
            }
            // take(16) returns the whole string when it is shorter, and this is computed even when
            // parsing succeeds.
            val fallbackDate = createdAt.take(16)
            Text(
                text  = formattedDate.getOrElse { fallbackDate },
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.outline
            )
        }

        // Unread dot
        if (isUnread) {
            // Drawn only for unread items, as a 10dp circle in the theme's primary colour.
            Box(
                Modifier
                    .padding(start = 8.dp, top = 4.dp)
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.primary)
            )
        }
    }
}

/** One notification of the Alertes list: the card, which marks the row read when tapped. */
@Composable
private fun NotificationRow(notification: Notification, onMarkRead: () -> Unit) {
    // The clickable box covers the whole card, so a tap anywhere on it triggers onMarkRead.
    Box(Modifier.fillMaxWidth().clickable(onClick = onMarkRead)) {
        NotificationCard(notification, !notification.isRead)
    }
}

/** Lowered form of [NotificationRow] (DashboardListItems kind 3, ScreenContentLambda kind 19). */
fun renderRow(notification: Notification, onMarkRead: () -> Unit, composer: Composer, changed: Int) =
    runComposable(composer) { NotificationRow(notification, onMarkRead) }

/** The Alertes list, newest first as the repository gives it; a tap marks that row read. */
@Composable
private fun NotificationList(viewModel: NotificationViewModel, modifier: Modifier) {
    // collectAsState recomposes the list each time the view model emits a new list.
    val notifications by viewModel.notifications.collectAsState()
    // An empty list shows the French placeholder text instead of an empty LazyColumn.
    if (notifications.isEmpty()) {
        Text("Aucune notification", modifier.padding(16.dp))
    } else {
        LazyColumn(modifier.fillMaxWidth()) {
            // Keying by id keeps each row's state when the list reorders; LazyColumn rejects
            // duplicate keys at runtime, so ids must be unique.
            items(notifications, key = { it.id }) { item ->
                NotificationRow(item) { viewModel.markAsRead(item.id) }
            }
        }
    }
}

/** Lowered form of [NotificationList] (ScreenContentLambda kind 21). */
fun renderList(viewModel: NotificationViewModel, modifier: Modifier, composer: Composer, changed: Int) =
    runComposable(composer) { NotificationList(viewModel, modifier) }
