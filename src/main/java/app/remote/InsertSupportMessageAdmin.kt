package app.remote

import com.fentaren.provider.data.repository.SupportMsgAdminDto
import com.fentaren.provider.data.repository.SupportMsgAdminInsertDto
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from

internal suspend fun SupabaseContext.insertSupportMessageAdmin(
    ticketId: String,
    messageText: String
) = runCatching {
    val currentUserId = supabase.auth.currentUserOrNull()?.id
        ?: error("Non authentifié.")
    val insert = SupportMsgAdminInsertDto(
        ticketId = ticketId,
        senderId = currentUserId,
        message  = messageText.trim()
    )
    // select() makes the insert return the new row; first() takes it.
    supabase
        .from("support_messages")
        .insert(listOf(insert)) { select() }
        .decodeList<SupportMsgAdminDto>()
        .first()
        .toDomain()
}
