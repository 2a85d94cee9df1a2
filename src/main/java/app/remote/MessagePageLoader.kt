/*
 * Reads at most limit messages of one conversation, ordered by created_at from oldest to newest,
 * and copies each row field by field into a Message. Because the order is ascending, this page
 * holds the earliest messages, not the latest.
 */
package app.remote

import com.fentaren.provider.data.remote.dto.MessageDto
import app.model.Message
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order

/** Loads the first page of messages for a conversation. */
class MessagePageLoader(
    private val owner: SupabaseMessagingRepository,
    private val limit: Int,
    private val conversationId: String,
) {
    suspend fun load(): List<Message> {
        val rows = owner.supabase.from("messages")
            .select { filter { eq("conversation_id", conversationId) }; order("created_at", Order.ASCENDING); limit(limit.toLong()) }
            .decodeList<MessageDto>()
        return rows.map { Message(it.id, it.conversationId, it.senderId, it.content, it.createdAt) }
    }
}
