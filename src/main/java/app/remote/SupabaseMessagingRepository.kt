/*
 * Implements the messaging contract over a Supabase client. The three one-shot calls switch to the
 * io dispatcher inside runCatching, so every failure comes back as a failed Result. The two
 * observers each build a named realtime channel and take postgres change flows from it. They map
 * those flows through MappingCollector, subscribe when collection starts and unsubscribe when it
 * ends.
 */
package app.remote

import app.model.Conversation
import app.model.Message
import app.model.Notification
import app.data.mapping.MappingCollector
import app.remote.sendMessage as insertMessage
import auth.ConfigProvider
import auth.MessagingRepository
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class SupabaseMessagingRepository(
    internal val supabase: SupabaseClient,
    private val notificationRepository: ConfigProvider,
    private val io: CoroutineDispatcher
) : MessagingRepository {
    override suspend fun getConversations(userId: String): Result<List<Conversation>> =
        runCatching {
            // runCatching wraps the dispatcher switch, so any failure during the fetch becomes a
            // failed Result.
            withContext(io) {
                ConversationListLoader(this@SupabaseMessagingRepository, userId).load()
            }
        }

    /**
     * The fetch goes through MessagePageLoader with this repository, the fixed value 100 and the
     * conversation id, in that order.
     */
    override suspend fun getMessages(conversationId: String): Result<List<Message>> =
        runCatching {
            withContext(io) {
                MessagePageLoader(this@SupabaseMessagingRepository, 100, conversationId).load()
            }
        }

    /**
     * The insert is the top-level sendMessage imported as insertMessage; called by its own name
     * here, it would resolve to this member.
     */
    override suspend fun sendMessage(
        conversationId: String,
        content: String
    ): Result<Message> = runCatching {
        withContext(io) {
            // Arguments go in as content then conversationId, the reverse of this method's
            // parameters.
            insertMessage(content, conversationId)
        }
    }

    // Push to the other participant of the conversation, who is looked up from its id.
    internal suspend fun sendMessageNotice(conversationId: String, content: String) =
        SendNewMessageNotification(notificationRepository as BookingNotifier, content, conversationId)()

    // Inserts into this conversation's messages, mapped by MappingCollector kind 6.
    override fun observeNewMessages(conversationId: String): Flow<Message> {
        val channel = supabase.channel("messages-$conversationId")
        val inserts = channel.postgresChangeFlow<PostgresAction.Insert>(schema = "public") {
            table = "messages"
            // Only inserts whose conversation_id equals this id reach the flow, e.g. id "c1" on
            // channel "messages-c1".
            filter("conversation_id", FilterOperator.EQ, conversationId)
        }
        // The change flow is declared first, but nothing subscribes until the returned flow is
        // collected; onCompletion unsubscribes after normal completion, an error or cancellation.
        return FlowOperator<Message> { inserts.collect(MappingCollector(this, 6)) }
            .onStart { subscribeChannel(channel) }
            .onCompletion { unsubscribeChannel(channel) }
    }

    // A conversation inserted or updated (updated_at moves on each new message): kinds 4 and 5.
    override fun observeConversations(userId: String): Flow<Unit> {
        // Neither change flow sets a row filter, unlike the messages observer; the user id only
        // names the channel.
        val channel = supabase.channel("conversations-$userId")
        val inserts = channel.postgresChangeFlow<PostgresAction.Insert>(schema = "public") { table = "conversations" }
        val updates = channel.postgresChangeFlow<PostgresAction.Update>(schema = "public") { table = "conversations" }
        // Both flows share one channel, so the single subscribe in onStart serves them both; merge
        // passes each Unit on as it arrives.
        return merge(
            FlowOperator<Unit> { inserts.collect(MappingCollector(this, 4)) },
            FlowOperator<Unit> { updates.collect(MappingCollector(this, 5)) },
        )
            .onStart { subscribeChannel(channel) }
            .onCompletion { unsubscribeChannel(channel) }
    }

    private companion object
}
