/*
 * Tests the messages tab, using conversations inserted into the test server before sign-in. The
 * first test opens an empty conversation, then answers one that already has messages. It checks
 * the message row and the push function call. Finally it inserts the guest's reply on the server
 * and expects it on screen with no user action. The second test fills one conversation with eleven
 * messages and checks that another conversation's last message still shows.
 */
package com.fentaren.provider.feature

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fentaren.provider.AppTest
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagingTest : AppTest() {
    @Test
    fun aConversationIsOpenedAndAnsweredAndTheGuestsReplyArrivesLive() {
        server.seed()
        // This conversation is inserted with no messages, which is what produces the empty hint
        // below.
        server.insert("conversations", buildJsonObject { put("participant1_id", idOf("profiles", "prenom", "Admin")); put("participant2_id", idOf("providers", "prenom", "Awa")) })
        signIn()
        openTab("Messages")
        // A conversation with no messages yet shows the hint to answer.
        waitFor("Admin Fentaren")
        app.onNodeWithText("Admin Fentaren").performClick()
        waitFor("Aucun message pour l'instant. Répondez au client ici.")
        app.onNodeWithContentDescription("Retour").performClick()
        // This preview belongs to a conversation that already has messages on the server.
        waitFor("Bonjour, le studio est-il libre en mars ?")
        app.onNodeWithText("Bonjour, le studio est-il libre en mars ?").performClick()
        waitFor("Votre message\u2026")
        app.onNodeWithText("Votre message\u2026").performTextInput("Oui, il est libre.")
        app.onNodeWithContentDescription("Envoyer").performClick()
        app.waitUntil(10_000) { server.rows("messages").any { it["content"]!!.jsonPrimitive.content == "Oui, il est libre." } }
        waitFor("Oui, il est libre.")
        // Sending also calls the push function, which the server records in its outbox.
        app.waitUntil(10_000) { server.outbox().any { it["function"]?.jsonPrimitive?.content == "send-push-notification" } }
        // The first messages row is taken as the guest's, so its conversation and sender are
        // reused for the reply.
        val conversation = server.rows("messages").first()["conversation_id"]!!.jsonPrimitive.content
        val guest = server.rows("messages").first()["sender_id"]!!.jsonPrimitive.content
        // Written directly on the server, so the reply can only reach the screen through a live
        // update.
        server.insert("messages", buildJsonObject { put("conversation_id", conversation); put("sender_id", guest); put("content", "Merci, je réserve.") })
        waitFor("Merci, je réserve.")
    }

    @Test
    fun aBusyConversationDoesNotHideTheLastMessageOfAnother() {
        server.seed()
        val admin = idOf("profiles", "prenom", "Admin")
        val busy = server.insert("conversations", buildJsonObject { put("participant1_id", admin); put("participant2_id", idOf("providers", "prenom", "Awa")) })
        // Inserts Relance 0 through Relance 10; the list must show the newest one, Relance 10.
        repeat(11) { n -> server.insert("messages", buildJsonObject { put("conversation_id", busy["id"]!!); put("sender_id", admin); put("content", "Relance $n") }) }
        signIn()
        openTab("Messages")
        waitFor("Relance 10")
        // The other conversation's last message must still appear despite the busy conversation's
        // volume.
        waitFor("Bonjour, le studio est-il libre en mars ?")
    }
}
