package com.fentaren.provider.feature

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import com.fentaren.provider.AppTest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.supabase.SupabaseStandIn

@RunWith(RobolectricTestRunner::class)
class AdminTest : AppTest() {
    @Test
    fun anAdminLandsOnTheAdminDashboardApprovesAPendingListingAndSignsOut() {
        // Seeds before signIn so the provider row exists for the insert below; signIn calls seed
        // again as well.
        server.seed()
        val provider = idOf("providers", "prenom", "Awa")
        // An en_attente listing joins the admin's pending queue; its id is kept to find the row
        // afterwards.
        val pending = server.insert("apartments", buildJsonObject {
            put("provider_id", provider); put("name", "Villa Fidjrossè"); put("ville", "Cotonou"); put("quartier", "Fidjrossè")
            put("statut", "en_attente")
        })["id"]!!.jsonPrimitive.content
        signIn(SupabaseStandIn.SEED_ADMIN)
        waitFor("Administration")
        waitFor("Annonces en attente")
        // The expected count of 2 includes the inserted listing, which ties this check to how many
        // pending listings seed creates.
        app.onNodeWithText("2").assertExists()
        app.onNodeWithText("Approbations").performClick()
        waitFor("Approuver")
        app.onNodeWithText("Approuver").performClick()
        app.waitUntil(10_000) {
            server.rows("apartments").first { it["id"]!!.jsonPrimitive.content == pending }["statut"]!!.jsonPrimitive.content == "approuve"
        }
        app.onNodeWithContentDescription("Se déconnecter").performClick()
        waitFor("Se connecter")
    }

    @Test
    fun anAdminAnswersASupportConversationAndTheUsersReplyArrivesLive() {
        // No seed call first, because signIn seeds, and the support conversation opened below
        // comes from that data.
        signIn(SupabaseStandIn.SEED_ADMIN)
        waitFor("Support")
        app.onNodeWithText("Support").performClick()
        waitFor("Jean", substring = true)
        app.onNode(hasText("Jean", substring = true) and hasClickAction()).performClick()
        waitFor("Bonjour, j'ai besoin d'aide pour ma réservation.")
        // The field is found by its placeholder; the send goes through the keyboard action on the
        // node that now shows the typed text.
        app.onNodeWithText("Votre message\u2026").performTextInput("Nous regardons cela.")
        app.onNodeWithText("Nous regardons cela.").performImeAction()
        app.waitUntil(10_000) { server.rows("support_messages").any { it["message"]!!.jsonPrimitive.content == "Nous regardons cela." } }
        waitFor("Nous regardons cela.")
        // The first support_messages row is taken as the user's opening message, so its
        // conversation and sender stand for that user.
        val conversation = server.rows("support_messages").first()["conversation_id"]!!.jsonPrimitive.content
        val guest = server.rows("support_messages").first()["sender_id"]!!.jsonPrimitive.content
        server.insert("support_messages", buildJsonObject { put("conversation_id", conversation); put("sender_id", guest); put("message", "Merci beaucoup.") })
        waitFor("Merci beaucoup.")
        // Back from the chat, the dashboard is still on "Support".
        app.onNodeWithContentDescription("Retour").performClick()
        // The message field disappearing shows the chat screen has closed.
        app.waitUntil(10_000) { app.onAllNodes(hasText("Votre message\u2026")).fetchSemanticsNodes().isEmpty() }
        app.onNode(hasText("Jean", substring = true) and hasClickAction()).assertExists()
        // The pending-listings card belongs to another tab, so its absence shows the tab was not
        // reset.
        app.onNodeWithText("Annonces en attente").assertDoesNotExist()
    }
}
