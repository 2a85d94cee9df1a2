package app.remote

import android.util.Log
import app.model.Message
import com.fentaren.provider.data.remote.dto.MessageDto
import com.fentaren.provider.data.remote.dto.MessageInsertDto
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.exceptions.RestException
import io.github.jan.supabase.postgrest.from
import java.io.IOException

/**
 * Envoie un message dans [conversationId] au nom de l'utilisateur courant.
 * - Validations locales (vide, trop long) déclenchées TÔT, avant tout appel Supabase.
 * - Messages d'erreur en français, distincts selon l'échec.
 * - Logs préfixés "MSG_DEBUG".
 * - L'échec de la notification n'empêche pas le renvoi du message inséré.
 */
suspend fun SupabaseMessagingRepository.sendMessage(
    content: String,
    conversationId: String
): Message {
    // Checked first, before any Supabase request; with no signed-in user, error() throws
    // IllegalStateException.
    val currentUserId = supabase.auth.currentUserOrNull()?.id
        ?: error("Vous devez être connecté pour envoyer un message.")
    require(content.isNotBlank()) { "Le message ne peut pas être vide." }
    // Length is measured before trimming, so surrounding whitespace counts toward the 4000 limit.
    require(content.length <= 4000) { "Le message dépasse 4000 caractères." }

    val trimmedContent = content.trim()
    val insertPayload = MessageInsertDto(
        conversationId = conversationId,
        senderId = currentUserId,
        content = trimmedContent
    )

    val message: Message =
        try {
            // select() makes the insert return the stored row; first() throws if none comes back.
            val inserted = supabase.from("messages")
                .insert(listOf(insertPayload)) { select() }
                .decodeList<MessageDto>()
                .first()
            Message(
                inserted.id,
                inserted.conversationId,
                inserted.senderId,
                inserted.content,
                inserted.createdAt
            )
        } catch (e: IOException) {
            Log.e("MSG_DEBUG", "Echec envoi message (réseau)", e)
            throw e
        } catch (e: RestException) {
            Log.e("MSG_DEBUG", "Echec envoi message (HTTP ${e.statusCode})", e)
            throw e
        } catch (e: Exception) {
            // Every failure is logged and rethrown unchanged; the earlier handlers only add the
            // network or HTTP cause.
            Log.e("MSG_DEBUG", "Echec envoi message", e)
            throw e
        }

    // The message is already stored, so a failed notice is ignored.
    runCatching { sendMessageNotice(conversationId, message.content) }

    return message
}
