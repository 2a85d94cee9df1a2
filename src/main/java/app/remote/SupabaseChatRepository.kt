package app.remote

import auth.VerificationRepository
import com.fentaren.provider.data.remote.dto.ProfileBasicDto
import io.github.jan.supabase.SupabaseClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SupabaseChatRepository(
    val supabase: SupabaseClient,
    private val io: CoroutineDispatcher,
) : VerificationRepository {

    suspend fun fetchBasicProfile(userId: String): Result<ProfileBasicDto?> {
        // The query runs on the injected io dispatcher, so callers may suspend from any context;
        // the block's Result is returned unchanged.
        return withContext(io) { loadBasicProfile(this@SupabaseChatRepository, userId) }
    }

    suspend fun upsertConversation(
        listingId: String,
        userId1: String,
        userId2: String,
        listingName: String?,
        otherName: String,
        userName: String,
        userAvatar: String?,
    ): Result<Unit> {
        // Same dispatcher switch; all arguments pass through in the same order.
        return withContext(io) { upsertConversationBlock(this@SupabaseChatRepository, listingId, userId1, userId2, listingName, otherName, userName, userAvatar) }
    }
}
