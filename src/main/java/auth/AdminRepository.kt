package auth

import app.screens.ApartmentListItem
import app.screens.GlobalStats
import app.screens.SupportConversationItem
import app.screens.SupportMessage

/** Admin space: listing approvals, global stats and the support inbox (implementation: app.remote.SupabaseDataSource). Members throw on failure. */
interface AdminRepository {
    suspend fun getPendingApartments(): List<ApartmentListItem>
    suspend fun getSupportConversations(): List<SupportConversationItem>
    suspend fun getGlobalStats(): GlobalStats
    suspend fun approveApartment(id: String)
    suspend fun rejectApartment(id: String)
    suspend fun getSupportMessages(conversationId: String): List<SupportMessage>
    suspend fun sendSupportMessage(conversationId: String, text: String)
}
