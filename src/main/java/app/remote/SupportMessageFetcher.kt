/*
 * Loads one conversation's support messages, oldest first, decoding each row as SupportMsgAdminDto
 * and mapping it to its domain form; any failure returns as a failed Result.
 */
package app.remote

import com.fentaren.provider.data.repository.SupportMsgAdminDto
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Order

class SupportMessageFetcher(private val client: app.remote.SupabaseDataSource, private val conversationId: String) {
    suspend fun fetch() = runCatching {
        client.supabase.from("support_messages").select { filter { eq("conversation_id", conversationId) }; order("created_at", Order.ASCENDING) }
            .decodeList<SupportMsgAdminDto>().map { it.toDomain() }
    }
}
