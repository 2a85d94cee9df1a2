/*
 * Supabase-backed provider data source. Each public call switches to the injected dispatcher and
 * delegates to loadBookingsForProvider, loadBookingDetails or confirmBooking. The two internal
 * loaders fetch apartment and guest snapshots by id, one request per list, and return maps keyed
 * by id for lookup.
 */
package app.remote

import app.model.Booking
import app.model.BookingStatus
import auth.ConfigProvider
import auth.ProviderDataSource
import com.fentaren.provider.data.remote.dto.ApartmentBookingSnapshotDto
import com.fentaren.provider.data.remote.dto.GuestSnapshotDto
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

class SupabaseProviderDataSource(
    internal val supabase: SupabaseClient,
    internal val notificationRepository: ConfigProvider,
    private val io: CoroutineDispatcher
) : ProviderDataSource {

    // Apartment snapshots keyed by apartment id.
    internal suspend fun loadApartmentsByIds(ids: List<String>): Map<String, ApartmentBookingSnapshotDto> {
        // An empty list returns at once, so no request with an empty isIn filter is ever sent.
        if (ids.isEmpty()) return emptyMap()
        return supabase.from("apartments")
            .select(Columns.raw("id,name,ville,images")) {
                // Only rows whose id is in ids come back. Ids with no row are absent from the map,
                // and duplicate ids give one entry.
                filter { isIn("id", ids) }
            }
            .decodeList<ApartmentBookingSnapshotDto>()
            .associateBy { it.id }
    }

    // Guest contact snapshots keyed by guest id; entries without an id are skipped.
    internal suspend fun loadGuestContactsByIds(guestIds: List<String>): Map<String, GuestSnapshotDto> {
        if (guestIds.isEmpty()) return emptyMap()
        // The ids go to the get_guest_contact_for_provider database function as one JSON array
        // named p_guest_ids.
        val params = buildJsonObject {
            put("p_guest_ids", JsonArray(guestIds.map { JsonPrimitive(it) }))
        }
        // The returned rows are decoded as guest snapshots. If two rows share an id, associateBy
        // keeps the last one.
        return supabase.postgrest.rpc("get_guest_contact_for_provider", params)
            .decodeList<GuestSnapshotDto>()
            .filter { it.id != null }
            .associateBy { it.id!! }
    }

    override suspend fun fetchHostBookings(hostId: String): Result<List<Booking>> = withContext(io) { loadBookingsForProvider(hostId) }
    override suspend fun getBookingById(bookingId: String): Result<Booking?> = withContext(io) { loadBookingDetails(bookingId) }
    /**
     * confirmBooking runs first, and only on success is the booking reloaded. If the reload finds
     * no booking, !! throws, and mapCatching turns that into a failed Result.
     */
    override suspend fun updateBookingStatus(bookingId: String, status: BookingStatus): Result<Booking> = withContext(io) { confirmBooking(status, bookingId).mapCatching { loadBookingDetails(bookingId).getOrThrow()!! } }
}
