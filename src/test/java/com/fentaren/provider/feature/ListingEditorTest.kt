/*
 * Exercises creating and editing apartment listings through the editor screen, then reads the
 * apartments rows and stored files on the test server to confirm what was saved. The first test
 * checks that empty required fields block publishing. It then publishes a listing owned by the
 * signed-in provider and edits the seeded listing's neighbourhood. The second test uploads two
 * photos and a video and compares the stored bytes. It then removes one photo on edit and checks
 * that the other photo URL and the video URL are kept.
 */
package com.fentaren.provider.feature

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.fentaren.provider.AppTest
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListingEditorTest : AppTest() {
    /**
     * Fields are found by their label text, so changing a label breaks these lookups. Scrolling
     * first is needed because the form is taller than the test screen.
     */
    private fun type(label: String, text: String) =
        app.onNodeWithText(label).performScrollTo().performTextInput(text)

    @Test
    fun aNewListingIsPublishedThenTheSeededOneIsEdited() {
        signIn()
        openTab("Annonces")
        waitFor("Studio Haie Vive")
        app.onNodeWithContentDescription("Ajouter une annonce").performClick()
        waitFor("Nouvelle annonce")
        app.onNodeWithText("Publier l'annonce").performScrollTo().performClick()
        // Publishing with every field empty must show this validation message instead of writing a
        // row.
        waitFor("Titre, ville, quartier, prix par nuit et WhatsApp sont requis.")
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
        // The new row must belong to the signed-in provider, whose id is looked up by first name.
        assertEquals(idOf("providers", "prenom", "Awa"), row["provider_id"]!!.jsonPrimitive.content)
        // Back on the list, which shows it; then the seeded listing opens filled, and a changed field is saved on its row.
        app.waitUntil(20_000) { app.onAllNodesWithContentDescription("Modifier").fetchSemanticsNodes().size == 2 }
        app.onNodeWithText("Appartement Fidjrossè").assertExists()
        // onFirst picks the seeded listing's edit button; the wait that follows for "Studio Haie
        // Vive" confirms which card opened.
        app.onAllNodesWithContentDescription("Modifier").onFirst().performClick()
        waitFor("Modifier l'annonce")
        waitFor("Studio Haie Vive")
        // Clears the field that holds the current neighbourhood. The empty field then shows its
        // label again, which lets the next line find it and type the new value.
        app.onNodeWithText("Haie Vive").performScrollTo().performTextClearance()
        app.onNodeWithText("Quartier (ex: Cadjèhoun)").performScrollTo().performTextInput("Ganhi")
        app.onNodeWithText("Enregistrer les modifications").performScrollTo().performClick()
        // Keeps the id so the edited row can be found after its name-independent columns change.
        val studio = idOf("apartments", "name", "Studio Haie Vive")
        app.waitUntil(20_000) { server.rows("apartments").single { it["id"]?.jsonPrimitive?.content == studio }["quartier"]?.jsonPrimitive?.content == "Ganhi" }
        val edited = server.rows("apartments").single { it["id"]?.jsonPrimitive?.content == studio }
        // Columns that were not edited must keep their values after the save.
        assertEquals("Cotonou", edited["ville"]!!.jsonPrimitive.content)
        assertEquals("+22997000001", edited["whatsapp"]!!.jsonPrimitive.content)
        // After a successful save, the editor returns to the listings screen.
        waitFor("Mes annonces")
    }

    @Test
    fun aListingKeepsTheVideoAndThePhotoThatWereNotRemoved() {
        signIn()
        openTab("Annonces")
        waitFor("Studio Haie Vive")
        app.onNodeWithContentDescription("Ajouter une annonce").performClick()
        waitFor("Nouvelle annonce")
        type("Titre de l'annonce (ex: Studio meublé Cocotomey)", "Villa Akpakpa")
        type("Ville (ex: Cotonou)", "Cotonou")
        type("Quartier (ex: Cadjèhoun)", "Akpakpa")
        type("Prix par nuit (XOF/nuit)", "40000")
        type("WhatsApp (ex: +22900000000)", "+22997000001")
        // The second photo differs by one extra byte, so each stored object can be matched to its
        // own source by content.
        val photos = listOf(png(), png() + byteArrayOf(1))
        // The strip scrolls sideways only: bring the section below it into view first.
        app.onNodeWithText("Vidéo de présentation (optionnel)").performScrollTo()
        // Opens the photo picker; answerPicker then returns two files written to the cache as the
        // picked result.
        app.onNodeWithContentDescription("Ajouter").performClick()
        answerPicker(cacheFile("a.png", photos[0]), cacheFile("b.png", photos[1]))
        waitFor("Photos (2/10)")
        // The bytes need not be a real MP4, since only the stored bytes are compared.
        val video = "not really an mp4".toByteArray()
        app.onNodeWithText("Choisir une vidéo (MP4, max ~100 Mo)").performScrollTo().performClick()
        answerPicker(cacheFile("v.mp4", video))
        waitFor("Vidéo sélectionnée")
        app.onNodeWithText("Publier l'annonce").performScrollTo().performClick()
        // Looks up the row by name on each call, so every check reads the server's current state.
        fun row() = server.rows("apartments").singleOrNull { it["name"]?.jsonPrimitive?.content == "Villa Akpakpa" }
        waitUntilServer { row() != null }
        val images = row()!!["images"]!!.jsonArray.map { it.jsonPrimitive.content }
        val videoUrl = row()!!["video_url"]!!.jsonPrimitive.content
        assertEquals(2, images.size)
        // Photos are stored in picked order: URL i must hold the bytes of photo i.
        images.forEachIndexed { i, url -> assertArrayEquals(photos[i], storedObject("apartments-images", url).readBytes()) }
        assertArrayEquals(video, storedObject("apartment-videos", videoUrl).readBytes())
        // Edit it: the form shows both photos and the video; the first photo goes, the rest stays.
        app.waitUntil(20_000) { app.onAllNodesWithContentDescription("Modifier").fetchSemanticsNodes().size == 2 }
        // On the small test screen the add button covers the second card's edit button.
        app.onAllNodesWithContentDescription("Modifier")[1].performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Photos (2/10)")
        waitFor("Vidéo existante")
        app.onNodeWithText("Vidéo de présentation (optionnel)").performScrollTo()
        // Removes the first photo, images[0], so only images[1] should remain.
        app.onAllNodesWithContentDescription("Retirer").onFirst().performClick()
        waitFor("Photos (1/10)")
        app.onNodeWithText("Enregistrer les modifications").performScrollTo().performClick()
        // The save rewrites the images column; the poll ends once it holds a single URL.
        waitUntilServer { row()!!["images"]!!.jsonArray.size == 1 }
        assertEquals(listOf(images[1]), row()!!["images"]!!.jsonArray.map { it.jsonPrimitive.content })
        // The video was not touched, so its URL must stay exactly the same.
        assertEquals(videoUrl, row()!!["video_url"]!!.jsonPrimitive.content)
        waitFor("Mes annonces")
    }
}
