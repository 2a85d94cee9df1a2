/*
 * Starts a realtime channel subscription without waiting for the server to confirm it.
 */
package app.remote

import io.github.jan.supabase.realtime.RealtimeChannel

internal suspend fun subscribeChannel(channel: RealtimeChannel) {
    channel.subscribe(blockUntilSubscribed = false)
}
