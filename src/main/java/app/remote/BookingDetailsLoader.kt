/*
 * Loads one booking by id, adds its apartment and guest through two id-keyed lookups, and converts
 * it to the domain model; an unknown id gives a successful null.
 */
package app.remote

import com.fentaren.provider.data.remote.dto.BookingDto
import io.github.jan.supabase.postgrest.from

internal suspend fun SupabaseProviderDataSource.loadBookingDetails(bookingId: String) = runCatching {
    supabase.from("bookings")
        .select {
            filter { eq("id", bookingId) }
            limit(1)
        }
        .decodeList<BookingDto>()
        .firstOrNull()
        ?.let { dto ->
            val apartment = loadApartmentsByIds(listOf(dto.apartmentId))[dto.apartmentId]
            val guest = loadGuestContactsByIds(listOf(dto.guestId))[dto.guestId]
            // If either lookup has no entry, that field stays null and the booking is still
            // returned.
            dto.copy(apartments = apartment, profiles = guest).toDomain()
        }
}
