/*
 * Pushes a new-message notification to the other participant of a conversation, reading both
 * participant ids from the conversations table; it returns quietly when no user is signed in or no
 * matching row exists.
 */
package app.remote

import app.data.mapping.PushDataBuilder
import com.fentaren.provider.data.repository.NotificationRepositoryImpl
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns

class SendNewMessageNotification(
    val repository: BookingNotifier,
    val messageContent: String,
    val conversationId: String
) {
    suspend operator fun invoke() {
        val userId = repository.supabase.auth.currentUserOrNull()?.id ?: return
        val response = repository.supabase.from("conversations")
            .select(Columns.raw("participant1_id,participant2_id")) {
                filter { eq("id", conversationId) }
                limit(1)
            }
        val row = response.decodeList<NotificationRepositoryImpl.ConversationParticipantsProjection>().firstOrNull() ?: return
        // A sender matching neither id notifies participant1: sender C in a conversation of A and
        // B notifies A.
        val otherUserId = if (row.participant1Id == userId) row.participant2Id else row.participant1Id
        repository.pushDispatcher.send(
            otherUserId,
            repository.fetchProviderName(),
            messageContent.take(140),
            "new_message",
            PushDataBuilder(conversationId, 1)
        )
    }
}
