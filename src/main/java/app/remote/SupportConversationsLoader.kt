/*
 * Builds the admin list of support conversations. It reads the 50 most recently active
 * conversations, then resolves their distinct user ids to first and last names through a database
 * function. Finally it maps each row to a display item. An error in either call becomes a failed
 * Result.
 */
package app.remote

import app.screens.SupportConversationItem
import com.fentaren.provider.data.repository.ProfileNameDto
import com.fentaren.provider.data.repository.SupportConvAdminDto
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Order
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

/** Conversations support (admin) + noms profils. */
suspend fun SupabaseContext.loadSupportConversations(): Result<List<SupportConversationItem>> =
    runCatching {
        val rows =
            supabase
                .from("support_conversations")
                .select {
                    order("last_message_at", Order.DESCENDING)
                    // The limit applies after ordering, so only the 50 newest conversations by
                    // last message are kept.
                    limit(50)
                }.decodeList<SupportConvAdminDto>()
        if (rows.isEmpty()) return@runCatching emptyList()

        // Rows with a null user id are dropped here, and distinct keeps repeated users from being
        // sent twice.
        val userIds = rows.mapNotNull { it.userId }.distinct()
        val profileMap: Map<String, ProfileNameDto> =
            if (userIds.isEmpty()) {
                // When no row has a user, the function call is skipped.
                emptyMap()
            } else {
                supabase.postgrest
                    .rpc(
                        "get_support_conversation_participants",
                        buildJsonObject {
                            // The ids go in a JSON array under the named argument p_user_ids.
                            putJsonArray("p_user_ids") {
                                userIds.forEach { add(it) }
                            }
                        },
                    )
                    .decodeList<ProfileNameDto>()
                    .associateBy { it.id }
            }

        rows.map { row ->
            val profile = row.userId?.let { profileMap[it] }
            // First and last name are joined with a space and trimmed, so "Ana" with a null last
            // name gives "Ana". If both are null the result is an empty string; "Client" is used
            // only when no profile was found.
            val displayName =
                profile
                    ?.let { p ->
                        (p.prenom.orEmpty() + " " + p.nom.orEmpty()).trim()
                    } ?: "Client"
            // The preview falls back to fallbackPreview and then to an empty string.
            SupportConversationItem(
                id = row.id,
                clientName = displayName,
                updatedAt = row.lastMessageAt,
                preview = row.preview ?: row.fallbackPreview.orEmpty(),
            )
        }
    }
