/*
 * Declares screen destinations as kotlinx-serializable types: singleton objects for screens
 * without arguments, and data classes whose properties carry each screen's arguments.
 */
package com.fentaren.provider.navigation

import kotlinx.serialization.Serializable

object ProviderRoute {

    @Serializable data object AdminDashboard

    /**
     * apartmentId defaults to null, so this route can be built with no id at all.
     */
    @Serializable
    data class ApartmentEdit(val apartmentId: String? = null)

    @Serializable data class BookingDetail(val bookingId: String)

    @Serializable data object Bookings

    /**
     * Only conversationId is required; guestName falls back to "Locataire".
     */
    @Serializable
    data class Conversation(val conversationId: String, val guestName: String = "Locataire")

    @Serializable data object Conversations

    @Serializable data object Dashboard

    @Serializable data object ForgotPassword

    @Serializable data object Listings

    @Serializable data object Login

    @Serializable data object Notifications

    @Serializable data object PrivacyPolicy

    @Serializable data object Profile

    @Serializable data object Register

    /**
     * email defaults to an empty string, so ResetPassword() is valid without arguments.
     */
    @Serializable
    data class ResetPassword(val email: String = "")

    @Serializable data object Splash

    /**
     * userName falls back to "Client" when only conversationId is given.
     */
    @Serializable
    data class SupportAdminChat(val conversationId: String, val userName: String = "Client")

    @Serializable data object TermsOfService

    /**
     * Every field defaults to an empty string, so callers pass only the values they hold.
     */
    @Serializable
    data class VerifyEmail(
        val email: String = "",
        val prenom: String = "",
        val nom: String = "",
        val telephone: String = "",
        val whatsapp: String = "",
        val entreprise: String = ""
    )
}
