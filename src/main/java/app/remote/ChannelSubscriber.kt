package app.remote

import io.github.jan.supabase.realtime.RealtimeChannel

/**
 * Abonne le channel au flux temps réel Supabase sans attendre la
 * confirmation de l'abonnement.
 */
internal suspend fun RealtimeChannel.subscribeChannel() {
    // Returns once the join is sent; the subscription may still be pending.
    subscribe(blockUntilSubscribed = false)
}
