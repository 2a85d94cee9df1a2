/*
 * Loads a provider's bookings in stages: it finds the ids of the provider's apartments, fetches
 * the bookings for those apartments newest first, then loads apartment and guest contact details
 * and attaches them to each booking before converting it to the domain model. Any exception thrown
 * along the way is caught by runCatching and returned as a failed Result.
 */
package app.remote

import app.model.Booking
import com.fentaren.provider.data.remote.dto.BookingDto
import com.fentaren.provider.data.remote.dto.BookingDto.Companion.copyWithSnapshots
import com.fentaren.provider.data.repository.ApartmentIdProjection
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

/** Réservations du prestataire. */
suspend fun BookingRepository.loadBookingsForProvider(providerId: String): Result<List<Booking>> =
    runCatching {
        val apartmentIds =
            supabase
                .from("apartments")
                .select(Columns.list("id")) {
                    filter {
                        eq("provider_id", providerId)
                    }
                }.decodeList<ApartmentIdProjection>()
                .map { it.id }
        // With no apartments there can be no bookings, so this returns early and the isIn query
        // never runs with an empty id list.
        if (apartmentIds.isEmpty()) return@runCatching emptyList()

        val bookings =
            supabase
                .from("bookings")
                .select {
                    filter {
                        isIn("apartment_id", apartmentIds)
                    }
                    order("created_at", Order.DESCENDING)
                }.decodeList<BookingDto>()
        // No bookings means no guests to look up, so the two detail loads are skipped.
        if (bookings.isEmpty()) return@runCatching emptyList()

        val apartmentsMap = loadApartmentsByIds(apartmentIds)
        // distinct sends each guest once; for example, three bookings by two guests give two ids.
        val guestMap = loadGuestContactsByIds(bookings.map { it.guestId }.distinct())

        // An id missing from either map passes null to copyWithSnapshots, and that booking stays
        // in the list.
        bookings.map { booking ->
            booking
                .copyWithSnapshots(
                    apartments = apartmentsMap[booking.apartmentId],
                    profiles = guestMap[booking.guestId],
                ).toDomain()
        }
    }
