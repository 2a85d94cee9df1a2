package com.fentaren.provider.data.remote.dto

import kotlinx.datetime.LocalDate
import app.model.ApartmentBookingSnapshot
import app.model.BillingMode
import app.model.Booking
import app.model.BookingStatus
import app.model.GuestSnapshot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property maps to a snake_case key through SerialName. When a key is missing,
 * kotlinx.serialization falls back to the declared default: one guest, currency XOF and status
 * pending. The "apartments" and "profiles" keys hold nested objects rather than plain columns.
 */
@Serializable
data class BookingDto(
    @SerialName("id")         val id: String,
    @SerialName("user_id")    val userId: String,
    @SerialName("apartment_id") val apartmentId: String,
    @SerialName("check_in")   val checkIn: String,
    @SerialName("check_out")  val checkOut: String,
    @SerialName("guests")     val guests: Int = 1,
    @SerialName("billing_mode") val billingMode: String,
    @SerialName("unit_price") val unitPrice: Double,
    @SerialName("units")      val units: Int,
    @SerialName("total_price") val totalPrice: Double,
    @SerialName("currency")   val currency: String = "XOF",
    @SerialName("status")     val status: String = "pending",
    @SerialName("contact_code") val contactCode: String? = null,
    @SerialName("guest_message") val guestMessage: String? = null,
    @SerialName("payment_intent_id") val paymentIntentId: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    // ── Snapshots embarqués, optionnels ──
    @SerialName("apartments") val apartments: ApartmentBookingSnapshotDto? = null,
    @SerialName("profiles")   val profiles:   GuestSnapshotDto?            = null
) {
    /** The booking's user is its guest. */
    val guestId: String get() = userId

    /**
     * Dates stay strings in the DTO and are parsed only here by LocalDate.parse. Billing mode and status
     * go through the enums' from.
     */
    fun toDomain() = Booking(
        id                  = id,
        userId              = userId,
        apartmentId         = apartmentId,
        checkIn             = LocalDate.parse(checkIn),
        checkOut            = LocalDate.parse(checkOut),
        guests              = guests,
        billingMode         = BillingMode.from(billingMode),
        unitPrice           = unitPrice,
        units               = units,
        totalPrice          = totalPrice,
        currency            = currency,
        status              = BookingStatus.from(status),
        contactCode         = contactCode,
        guestMessage        = guestMessage,
        paymentIntentId     = paymentIntentId,
        createdAt           = createdAt,
        apartmentSnapshot   = apartments?.let {
            // The snapshot keeps the first image only. An empty images list gives a null
            // firstImage, and the DTO's city fills the domain field ville.
            ApartmentBookingSnapshot(
                id          = it.id,
                name        = it.name,
                ville       = it.city,
                firstImage  = it.images.firstOrNull()
            )
        },
        guestSnapshot       = profiles?.let {
            // A null profile id becomes an empty string, so GuestSnapshot always gets a non-null
            // id. The name and phone fields are passed through unchanged.
            GuestSnapshot(
                id          = it.id ?: "",
                nom         = it.lastName,
                prenom      = it.firstName,
                telephone   = it.phone
            )
        }
    )
    /**
     * Because copyWithSnapshots is declared inside the companion, the companion must be in scope
     * as a receiver to call it. It copies every scalar field and replaces both snapshots, so
     * passing null for one argument drops that snapshot even if the source DTO had it.
     */
    companion object {
        /** Extension companion pour construire un BookingDto avec les snapshots chargés. */
        fun BookingDto.copyWithSnapshots(
            apartments: ApartmentBookingSnapshotDto?,
            profiles:   GuestSnapshotDto?
        ) = BookingDto(
            id              = id,
            userId          = userId,
            apartmentId     = apartmentId,
            checkIn         = checkIn,
            checkOut        = checkOut,
            guests          = guests,
            billingMode     = billingMode,
            unitPrice       = unitPrice,
            units           = units,
            totalPrice      = totalPrice,
            currency        = currency,
            status          = status,
            contactCode     = contactCode,
            guestMessage    = guestMessage,
            paymentIntentId = paymentIntentId,
            createdAt       = createdAt,
            apartments      = apartments,
            profiles        = profiles
        )
    }
}
