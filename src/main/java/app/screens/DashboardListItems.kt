/*
 * Renders one row of a lazy dashboard list, picking the row composable by kind. Each row reads its
 * element from items at the given index and casts context to what that kind needs. Before drawing,
 * it folds scope and index changes into the Compose change mask and may skip the row. Click
 * callbacks live in remembered slots and are rebuilt only when their inputs change, so the row
 * composables keep stable lambdas across recompositions.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.actions.ActionLambda
import app.messaging.ui.MessageBubble
import app.model.Booking
import app.model.Message
import app.model.Notification
import app.notifications.renderRow
import app.ui.property.BookingTopAppBar
import com.fentaren.provider.feature.admin.AdminDashboardViewModel
import com.fentaren.provider.feature.notifications.NotificationViewModel

/**
 * Items and context must match kind: a mismatched list element or context only fails its cast when
 * the row is composed.
 */
class DashboardListItems(
    val items: List<Any?>,
    val context: Any?,
    val kind:    Int           // 0=approval, 1=booking, 2=message, else=notification
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var mask = changed
        // Bits 0x6 describe scope and bits 0x30 describe index. They are filled in here only when
        // the caller left them unset: 0x4 or 0x20 means changed, and 0x2 or 0x10 means unchanged.
        if (changed and 0x6 == 0) mask = mask or if (composer.changed(scope)) 0x4 else 0x2
        if (changed and 0x30 == 0) mask = mask or if (composer.changed(index)) 0x20 else 0x10
        // Skipping needs bit 0x80 already set by the caller, because the checks above never set
        // it. For example, changed 0 with nothing changed gives 0x12, whose 0x93 part is not 0x92,
        // so the row is composed.
        if (mask and 0x93 == 0x92 && composer.skipping) { composer.skipToGroupEnd(); return }

        when (kind) {
            0 -> {   // items lazy — ApartmentListItem
                val item = items[index] as ApartmentListItem
                composer.startReplaceGroup(1047478853)
                val cx = context as AdminDashboardViewModel
                // Remembered callbacks are rebuilt only when the view model or the item changes
                val approveInvalid = composer.changedInstance(cx) or composer.changed(item)
                // Each rememberedValue call reads the next slot in this group, so the approve and
                // reject blocks must keep their order. Composer.Empty marks a slot being filled
                // for the first time.
                var onApprove = composer.rememberedValue()
                if (approveInvalid || onApprove === Composer.Empty) {
                    // The approve and reject lambdas differ only in the tag passed: 0 here and 1
                    // below.
                    onApprove = ApartmentActionLambda(cx, item, 0)
                    composer.updateRememberedValue(onApprove)
                }
                val rejectInvalid = composer.changedInstance(cx) or composer.changed(item)
                var onReject = composer.rememberedValue()
                if (rejectInvalid || onReject === Composer.Empty) {
                    onReject = ApartmentActionLambda(cx, item, 1)
                    composer.updateRememberedValue(onReject)
                }
                ProviderListItem(item = item, onApprove = onApprove as () -> Unit, onReject = onReject as () -> Unit, composer = composer, changed = 0)
                composer.endReplaceGroup()
            }
            1 -> {   // bookings lazy — Booking
                val booking = items[index] as Booking
                composer.startReplaceGroup(-790019696)
                val onAccept = context as (Booking) -> Unit
                val invalid = composer.changed(onAccept) or composer.changedInstance(booking)
                var onDecline = composer.rememberedValue()
                if (invalid || onDecline === Composer.Empty) {
                    onDecline = ActionLambda(onAccept, 10, booking)
                    composer.updateRememberedValue(onDecline)
                }
                BookingTopAppBar(booking = booking, onAccept = onDecline as () -> Unit, composer = composer, changed = 0)
                composer.endReplaceGroup()
            }
            2 -> {   // messages lazy — Message
                val msg = items[index] as Message
                composer.startReplaceGroup(-1957384933)
                val currentUserId = context as String
                // isMe is true only when the sender id equals the context string; this kind
                // remembers no callback.
                MessageBubble(message = msg, isMe = msg.senderId == currentUserId, composer = composer, changed = 0)
                composer.endReplaceGroup()
            }
            else -> {   // notifications lazy — Notification
                val notification = items[index] as Notification
                composer.startReplaceGroup(1478050893)
                val notifVm = context as NotificationViewModel
                val invalid = composer.changed(notification) or composer.changedInstance(notifVm)
                var onMarkRead = composer.rememberedValue()
                if (invalid || onMarkRead === Composer.Empty) {
                    onMarkRead = ActionLambda(notification, 20, notifVm)
                    composer.updateRememberedValue(onMarkRead)
                }
                renderRow(notification = notification, onMarkRead = onMarkRead as () -> Unit, composer = composer, changed = 0)
                composer.endReplaceGroup()
            }
        }
    }
}
