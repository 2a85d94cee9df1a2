package auth

import app.model.Conversation
import app.model.Message
import kotlinx.coroutines.flow.Flow

/** Guest conversations and chat messages (implementation: app.remote.SupabaseMessagingRepository). */
interface MessagingRepository {
    suspend fun getConversations(userId: String): Result<List<Conversation>>

    /** Emits once per change to the user's conversations; the payload is not used. */
    fun observeConversations(userId: String): Flow<Unit>

    /** The conversation's messages, oldest first. */
    suspend fun getMessages(conversationId: String): Result<List<Message>>

    fun observeNewMessages(conversationId: String): Flow<Message>

    suspend fun sendMessage(conversationId: String, content: String): Result<Message>
}
