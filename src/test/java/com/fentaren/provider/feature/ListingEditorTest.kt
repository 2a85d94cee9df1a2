package com.fentaren.provider.feature

import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.fentaren.provider.AppTest
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListingEditorTest : AppTest() {
    private fun type(label: String, text: String) =
        app.onNodeWithText(label).performScrollTo().performTextInput(text)

    @Test
    fun aNewListingIsPublishedThenTheSeededOneIsEdited() {
        signIn()
        openTab("Annonces")
        waitFor("Studio Haie Vive")
        app.onNodeWithContentDescription("Ajouter une annonce").performClick()
        waitFor("Nouvelle annonce")
        type("Titre de l'annonce (ex: Studio meublé Cocotomey)", "Appartement Fidjrossè")
        type("Ville (ex: Cotonou)", "Cotonou")
        type("Quartier (ex: Cadjèhoun)", "Fidjrossè")
        type("Prix par nuit (XOF/nuit)", "30000")
        type("WhatsApp (ex: +22900000000)", "+22997000001")
        app.onNodeWithText("Publier l'annonce").performScrollTo().performClick()
        app.waitUntil(20_000) { server.rows("apartments").any { it["name"]?.jsonPrimitive?.content == "Appartement Fidjrossè" } }
        val row = server.rows("apartments").single { it["name"]?.jsonPrimitive?.content == "Appartement Fidjrossè" }
        assertEquals("Cotonou", row["ville"]!!.jsonPrimitive.content)
        assertEquals("Fidjrossè", row["quartier"]!!.jsonPrimitive.content)
        assertEquals("+22997000001", row["whatsapp"]!!.jsonPrimitive.content)
        assertEquals(idOf("providers", "prenom", "Awa"), row["provider_id"]!!.jsonPrimitive.content)
        // Back on the list, which shows it; then the seeded listing opens filled, and a changed field is saved on its row.
        waitFor("Appartement Fidjrossè")
        app.onAllNodesWithContentDescription("Modifier").onFirst().performClick()
        waitFor("Modifier l'annonce")
        waitFor("Studio Haie Vive")
        app.onNodeWithText("Haie Vive").performScrollTo().performTextClearance()
        app.onNodeWithText("Quartier (ex: Cadjèhoun)").performScrollTo().performTextInput("Ganhi")
        app.onNodeWithText("Enregistrer les modifications").performScrollTo().performClick()
        val studio = idOf("apartments", "name", "Studio Haie Vive")
        app.waitUntil(20_000) { server.rows("apartments").single { it["id"]?.jsonPrimitive?.content == studio }["quartier"]?.jsonPrimitive?.content == "Ganhi" }
        val edited = server.rows("apartments").single { it["id"]?.jsonPrimitive?.content == studio }
        assertEquals("Cotonou", edited["ville"]!!.jsonPrimitive.content)
        assertEquals("+22997000001", edited["whatsapp"]!!.jsonPrimitive.content)
        waitFor("Mes annonces")
    }
}
