package app.remote

import io.github.jan.supabase.realtime.RealtimeChannel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun unsubscribeChannel(channel: RealtimeChannel) {
    // Any failure is swallowed, so callers never see an error from this.
    runCatching { channel.unsubscribe() }
}

// Emits an empty list in place of the failed flow's values.
internal suspend fun <T> FlowCollector<List<T>>.emitEmptyList() {
    emit(emptyList())
}
