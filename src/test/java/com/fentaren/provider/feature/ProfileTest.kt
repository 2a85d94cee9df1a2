/*
 * Tests the profile tab against the test server. It covers push token registration and removal
 * around sign-in and sign-out, and the provider's details with the update notice. It also covers
 * phone editing, avatar upload and the identity verification request. Each test acts through the
 * UI, then reads rows or stored files on the server to confirm the write.
 */
package com.fentaren.provider.feature

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.fentaren.provider.AppTest
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {
    @Test
    fun signingInRegistersThePushTokenAndSigningOutFromTheProfileTabRemovesIt() {
        signIn()
        openTab("Profil")
        val provider = idOf("providers", "prenom", "Awa")
        // The token row is polled because it may reach the server after the profile screen is
        // already showing.
        app.waitUntil(10_000) { server.rows("fcm_tokens").any { it["user_id"]!!.jsonPrimitive.content == provider } }
        waitFor("Se déconnecter")
        app.onNodeWithText("Se déconnecter").performScrollTo().performClick()
        waitFor("Oui")
        // Signing out asks for confirmation first.
        app.onNodeWithText("Oui").performClick()
        waitFor("Se connecter")
        // Signing out must delete the provider's token row.
        app.waitUntil(10_000) { server.rows("fcm_tokens").isEmpty() }
        // The login screen comes back with the last signed-in e-mail filled in.
        waitFor("prestataire@fentaren.test")
    }

    @Test
    fun theProfileShowsTheProviderAndTheNewerAppVersionAndANewPhoneIsSavedOnItsRow() {
        signIn()
        openTab("Profil")
        waitFor("+22997000001")
        // The notice appears because the server reports a newer version than the app's.
        waitFor("Nouvelle version 1.0.0 disponible")
        // The second Modifier on screen is the one that opens the phone field edited next.
        app.onAllNodesWithText("Modifier")[1].performScrollTo().performClick()
        // Matches the editable field only, not a Téléphone label shown elsewhere.
        val field = app.onNode(hasText("Téléphone") and hasSetTextAction())
        field.performTextClearance()
        field.performTextInput("+22996555555")
        // Uses onFirst because more than one Sauvegarder may be on screen.
        app.onAllNodesWithText("Sauvegarder").onFirst().performScrollTo().performClick()
        waitFor("Numéro mis à jour.")
        val provider = idOf("providers", "prenom", "Awa")
        app.waitUntil(10_000) { server.rows("providers").single { it["id"]!!.jsonPrimitive.content == provider }["telephone"]!!.jsonPrimitive.content == "+22996555555" }
    }

    @Test
    fun aPickedAvatarIsUploadedAndItsUrlIsSavedOnTheProviderRow() {
        signIn()
        openTab("Profil")
        waitFor("+22997000001")
        val image = png()
        // The avatar is the first clickable beside the name (the sign-out and legal buttons follow).
        app.onAllNodes(hasClickAction() and hasAnySibling(hasText("Awa Koné"))).onFirst().performClick()
        answerPicker(cacheFile("avatar.png", image))
        val provider = idOf("providers", "prenom", "Awa")
        // contentOrNull returns null while the column is unset or holds JSON null.
        fun photoUrl() = server.rows("providers").single { it["id"]!!.jsonPrimitive.content == provider }["photo_url"]?.jsonPrimitive?.contentOrNull
        waitUntilServer { photoUrl() != null }
        // The saved URL may carry a query string, so it is cut at '?' before the provider-avatars
        // object is looked up.
        assertArrayEquals(image, storedObject("provider-avatars", photoUrl()!!.substringBefore('?')).readBytes())
    }

    @Test
    fun anIdentityVerificationSendsItsDocumentsAndOneRequestRow() {
        signIn()
        openTab("Profil")
        waitFor("Soumettre le dossier")
        // Each document gets distinct bytes, so each can be matched to its own column.
        val docs = mapOf("NPI" to "%PDF-1.4 npi", "IFU" to "%PDF-1.4 ifu", "RC" to "%PDF-1.4 rc").mapValues { it.value.toByteArray() }
        // Types the number, then opens that document's picker and answers it with a cached PDF;
        // the picker must be open before it is answered.
        fun fill(label: String, value: String, doc: String) {
            app.onNode(hasText(label) and hasSetTextAction()).performScrollTo().performTextInput(value)
            app.onNodeWithText("Joindre le justificatif $doc").performScrollTo().performClick()
            answerPicker(cacheFile("$doc.pdf", docs.getValue(doc)))
        }
        fill("NPI (10 chiffres)", "1234567890", "NPI")
        fill("IFU (13 chiffres)", "1234567890123", "IFU")
        fill("RC (registre du commerce)", "RB/COT/24 B 1234", "RC")
        app.onNodeWithText("Soumettre le dossier").performScrollTo().performClick()
        waitUntilServer { server.rows("verification_requests").isNotEmpty() }
        // single() means the submission must create exactly one request row.
        val row = server.rows("verification_requests").single()
        fun col(name: String) = row[name]!!.jsonPrimitive.content
        assertEquals(idOf("providers", "prenom", "Awa"), col("provider_id"))
        assertEquals("pending", col("status"))
        assertEquals(listOf("1234567890", "1234567890123", "RB/COT/24 B 1234"), listOf(col("npi"), col("ifu"), col("rc")))
        for ((doc, column) in listOf("NPI" to "npi_doc_url", "IFU" to "ifu_doc_url", "RC" to "rc_doc_url")) {
            assertArrayEquals(docs.getValue(doc), storedObject("verification-docs", col(column)).readBytes())
        }
        // After submitting, the screen switches to its pending state.
        waitFor("Vérification en cours…")
    }
}
