/*
 * Subscribes the realtime channel without waiting for it to confirm, then emits one notification
 * list fetched on the repository's io dispatcher.
 */
package app.remote

import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class NotificationListFlow(
    val channel: RealtimeChannel,
    val repository: BookingNotifier,
    val userId: String
) {
    private suspend fun fetchNotifications(): List<Notification> {
        return withContext(repository.io) { NotificationsFetcher(repository, userId).invoke() }
    }

    suspend operator fun invoke(collector: FlowCollector<List<Notification>>) {
        channel.subscribe(blockUntilSubscribed = false)
        // A failed fetch emits nothing and throws nothing, but the subscription request has
        // already been sent.
        runCatching { fetchNotifications() }.getOrNull()?.let { collector.emit(it) }
    }
}
