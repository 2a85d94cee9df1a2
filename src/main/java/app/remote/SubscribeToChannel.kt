/*
 * Starts the realtime channel subscription without waiting for the subscription to be confirmed.
 */
package app.remote

import io.github.jan.supabase.realtime.RealtimeChannel

internal class SubscribeToChannel(
    private val channel: RealtimeChannel
) {
    suspend fun invoke() {
        channel.subscribe(blockUntilSubscribed = false)
    }
}
