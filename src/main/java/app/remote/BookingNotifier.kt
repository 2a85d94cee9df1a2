package app.remote

import app.domain.NotificationRepository
import app.model.Booking
import app.model.Notification
import com.fentaren.provider.data.remote.dto.SendEmailRequest
import com.fentaren.provider.data.repository.NotificationRepositoryImpl.ProviderNameProjection
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import push.PushDispatcher

/**
 * Sends booking and message notices as push messages through pushDispatcher and as in-app notices
 * through insertNotification.
 */
class BookingNotifier(
    override val supabase: SupabaseClient,
    internal val json: Json,
    private val io: CoroutineDispatcher,
    internal val pushDispatcher: PushDispatcher,
) : NotificationRepository {
    // Company name of the signed-in provider, else first and last name, else the app name.
    internal suspend fun fetchProviderName(): String {
        // With no signed-in user there is no provider row to look up, so the fixed fallback name
        // is returned without running a query.
        val userId = supabase.auth.currentUserOrNull()?.id ?: return "Lodgely"
        // Any failure in the query or in decoding becomes null through runCatching, so a network
        // error falls through to the fallback instead of throwing.
        val projection = runCatching {
            supabase.from("providers")
                .select(Columns.raw("prenom,nom,entreprise")) {
                    filter { eq("id", userId) }
                    limit(1)
                }
                .decodeList<ProviderNameProjection>()
                .firstOrNull()
        }.getOrNull()
        if (projection != null) {
            // A non-blank company name wins. Otherwise the first and last names are joined with a
            // space and trimmed, so prenom "Ana" with nom null gives "Ana", while both null give a
            // blank string that takeIf turns into null.
            val name = projection.entreprise?.takeIf { !it.isBlank() }
                ?: ((projection.prenom ?: "") + " " + (projection.nom ?: "")).trim().takeIf { !it.isBlank() }
            if (name != null) {
                return name
            }
        }
        // Reached when the row is missing, the query failed, or every name field is blank.
        return "Lodgely"
    }

    /**
     * The fetch runs on the io dispatcher, and unlike the two mark methods, its errors are not
     * wrapped and propagate to the caller.
     */
    override suspend fun getNotifications(userId: String): List<Notification> =
        withContext(io) { NotificationsFetcher(this@BookingNotifier, userId).invoke() }

    /**
     * Exceptions thrown on the io dispatcher are caught into a failed Result instead of being
     * thrown to the caller.
     */
    override suspend fun markAllAsRead(): Result<Unit> = runCatching {
        withContext(io) {
            markAllNotificationsRead()
        }
    }
    override suspend fun markAsRead(id: String): Result<Unit> = runCatching {
        withContext(io) {
            MarkNotificationRead(this@BookingNotifier, id).run()
        }
    }
    override suspend fun sendCancellationNotice(booking: Booking) {
        // The push and the in-app notice each sit in their own runCatching, so a failed push does
        // not stop the notice from being inserted, and neither failure reaches the caller.
        runCatching {
            // A blank or missing apartment name falls back to a generic phrase in the message
            // text, while the data map still carries the raw name, which may be null.
            val apartmentName = booking.apartmentSnapshot?.name?.takeIf { it.isNotBlank() } ?: "votre logement"
            pushDispatcher.send(
                recipientUserId = booking.userId,
                title = "Réservation annulée",
                message = "Votre réservation pour " + apartmentName + " a été annulée par l'hôte.",
                type = "booking_update",
                data = mapOf(
                    "notification_type" to 0,
                    "listing_name" to booking.apartmentSnapshot?.name,
                    "booking_id" to booking.bookingId,
                ),
            )
        }

        // Only the name parts that are present are joined. Firstname "Marie" with lastName null
        // gives "Marie", and a missing guest snapshot gives a blank string that becomes "le
        // client".
        val guestName = listOfNotNull(booking.guestSnapshot?.firstName, booking.guestSnapshot?.lastName)
            .joinToString(" ").trim().ifBlank { "le client" }
        runCatching {
            withContext(io) {
                // The in-app notice is worded from the host's side, while the push above goes to
                // the guest in booking.userId.
                insertNotification(title = "Réservation annulée", body = "Vous avez annulé la réservation de " + guestName + ".")
            }
        }
    }
    /**
     * Up to four steps run in order: email, guest push, in-app notice, then the provider reminder
     * push. Each step is guarded separately, so one failure does not block the next.
     */
    override suspend fun sendBookingConfirmation(booking: Booking) {
        runCatching {
            // The apartmentName and guestName keys are added only when present, while checkIn,
            // checkOut and total are always set.
            val payload = buildMap {
                booking.apartmentSnapshot?.name?.let { put("apartmentName", it) }
                put("checkIn", booking.checkIn.toString())
                put("checkOut", booking.checkOut.toString())
                // The total is truncated to whole units by toLong, so 149.99 with currency EUR
                // becomes "149 EUR".
                put("total", "${booking.totalPrice.toLong()} ${booking.currency}")
                booking.guestSnapshot?.firstName?.let { put("guestName", it) }
            }

            val request = SendEmailRequest(booking.userId, payload)
            // The request is built before the switch, so only the function call itself runs on the
            // io dispatcher.
            withContext(io) { SendEmailFunctionCall(this@BookingNotifier, request)() }
        }

        runCatching {
            val apartmentName = booking.apartmentSnapshot?.name?.takeIf { it.isNotBlank() } ?: "votre logement"
            pushDispatcher.send(
                recipientUserId = booking.userId,
                title = "Réservation confirmée",
                message = "Votre réservation pour " + apartmentName + " a été confirmée par l'hôte.",
                type = "booking_confirmed",
                data = mapOf(
                    "notification_type" to 2,
                    "listing_name" to booking.apartmentSnapshot?.name,
                    "booking_id" to booking.bookingId,
                ),
            )
        }

        val guestName = listOfNotNull(booking.guestSnapshot?.firstName, booking.guestSnapshot?.lastName)
            .joinToString(" ").trim().ifBlank { "le client" }
        runCatching {
            withContext(io) {
                insertNotification(title = "Réservation confirmée", body = "Vous avez confirmé la réservation de " + guestName + ".")
            }
        }

        // Without a signed-in user, the provider reminder is skipped; the email, guest push and
        // notice have already been attempted.
        val currentUserId = supabase.auth.currentUserOrNull()?.id ?: return
        runCatching {
            val apartmentName = booking.apartmentSnapshot?.name?.takeIf { it.isNotBlank() } ?: "votre logement"
            // This push goes to the signed-in user rather than the guest, reminding them to mark
            // the stay as finished.
            pushDispatcher.send(
                recipientUserId = currentUserId,
                title = "Réservation confirmée ✅",
                message = "N'oubliez pas de marquer le séjour pour " + apartmentName + " comme terminé une fois le voyageur parti.",
                type = "booking_confirmed_provider",
                data = mapOf(
                    "notification_type" to 1,
                    "listing_name" to booking.apartmentSnapshot?.name,
                    "booking_id" to booking.bookingId,
                ),
            )
        }
    }

    override suspend fun sendMessageNotice(message: String, recipientId: String) {
        // The whole sequence shares one runCatching, so if the name lookup or the insert throws,
        // the push is not sent either.
        runCatching {
            withContext(io) {
                // The same name serves as the notice title and the push title; query failures
                // inside fetchProviderName fall back to the app name rather than aborting here.
                val providerName = fetchProviderName()
                insertNotification(title = providerName, body = message)

                pushDispatcher.send(
                    recipientUserId = recipientId,
                    title = providerName,
                    message = message,
                    type = "new_message",
                    data = mapOf("notification_type" to 0),
                )
            }
        }
    }
}
