/**
 * Row click callbacks of the lazy lists (merged Function0 class), by kind: 7 opens a support conversation
 * (callback(id, clientName)), 18 opens a guest conversation (callback(id, otherUserName)), 10 hands a booking to its
 * row callback, 20 marks a notification as read.
 */
package app.actions

import app.model.Booking
import app.model.Conversation
import app.model.Notification
import app.screens.SupportConversationItem
import com.fentaren.provider.feature.notifications.NotificationViewModel

@Suppress("UNCHECKED_CAST")
class ActionLambda(
    private val receiver: Any?,
    private val kind: Int,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                val ticket = item as SupportConversationItem
                (receiver as (Any?, Any?) -> Any?).invoke(ticket.id, ticket.clientName)
            }
            18 -> {
                val conv = item as Conversation
                (receiver as (Any?, Any?) -> Any?).invoke(conv.id, conv.otherUserName)
            }
            10 -> (receiver as (Booking) -> Unit).invoke(item as Booking)
            else -> (item as NotificationViewModel).markAsRead((receiver as Notification).id)
        }
    }
}
