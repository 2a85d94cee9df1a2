/*
 * Builds the user's conversation list in three remote round trips: the conversations where userId
 * is either participant, with the most recently updated first; the partner profiles from one RPC
 * over the distinct other-participant ids; and the newest message of each conversation. These are
 * then joined in memory by partner id and conversation id, keeping the order of the first query. A
 * missing profile falls back to a placeholder name, and a missing message falls back to empty text
 * and the conversation's creation time.
 */
package app.remote

import app.model.Conversation
import com.fentaren.provider.data.remote.dto.ConversationRawDto
import com.fentaren.provider.data.remote.dto.MessageDto
import com.fentaren.provider.data.remote.dto.ProfileBasicDto
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** Loads the conversation list with participant names and last messages. */
class ConversationListLoader(
    private val repository: SupabaseMessagingRepository,
    private val userId: String,
) {
    suspend fun load(): List<Conversation> {
        // 1. Get conversations for this user
        val rawConversations = repository.supabase.from("conversations")
            .select {
                // The user may be stored in either participant column, so both columns are
                // matched.
                filter { or { eq("participant1_id", userId); eq("participant2_id", userId) } }
                // This ordering decides the order of the returned list, because the final map
                // keeps the list in the order it came back.
                order("updated_at", Order.DESCENDING)
            }
            .decodeList<ConversationRawDto>()

        // Returning early skips the RPC and the message query, which would otherwise run with
        // empty id lists.
        if (rawConversations.isEmpty()) return emptyList()

        // 2. Get participant info via RPC
        val otherUserIds = rawConversations.map { if (it.participant1Id == userId) it.participant2Id else it.participant1Id }.distinct()
        // One call covers all partners. Keying the result by id lets each conversation look up its
        // profile directly, and if ids repeat, the last row wins.
        val profileInfos = repository.supabase.postgrest.rpc(
            function = "get_conversation_partner_info",
            parameters = buildJsonObject { put("p_other_ids", JsonArray(otherUserIds.map { JsonPrimitive(it) })) }
        ).decodeList<ProfileBasicDto>().associateBy { it.id }

        // 3. Get last messages
        val conversationIds = rawConversations.map { it.id }
        // Messages come newest first across all conversations, with no row limit, so a busy
        // conversation cannot crowd out the others; first() of each group is then its newest
        // message.
        val lastMessagesByConv = if (conversationIds.isNotEmpty())
            repository.supabase.from("messages")
                .select { filter { isIn("conversation_id", conversationIds) }; order("created_at", Order.DESCENDING) }
                .decodeList<MessageDto>()
                .groupBy { it.conversationId }
                .mapValues { it.value.first() }
        else emptyMap()

        return rawConversations.map { raw ->
            val otherId = if (raw.participant1Id == userId) raw.participant2Id else raw.participant1Id
            // The profile is null when the RPC returned no row for this partner, which leads to
            // the placeholder name below.
            val profile = profileInfos[otherId]
            val lastMsg = lastMessagesByConv[raw.id]
            // Worked example for the name: a prenom of "A" with a null nom gives "A " and is
            // trimmed to "A". If both are null, the result is " ", which is blank, so it becomes
            // null and then "Utilisateur".
            Conversation(
                id = raw.id,
                participant1Id = raw.participant1Id, participant2Id = raw.participant2Id,
                createdAt = raw.createdAt, updatedAt = raw.updatedAt,
                otherUserId = otherId,
                otherUserName = profile?.let { "${it.prenom.orEmpty()} ${it.nom.orEmpty()}".trim().ifBlank { null } } ?: "Utilisateur",
                otherUserPhone = profile?.telephone,
                lastMessage = lastMsg?.content ?: "",
                lastMessageTime = lastMsg?.createdAt ?: raw.createdAt,
            )
        }
    }
}
