/*
 * Covers the listings tab's visibility toggle, deletion, suspended accounts and load failures
 * against the test server. The failure cases stop the server in the middle of the test. The retry
 * case restarts it on the same port, so the address the app already uses reaches it again.
 */
package com.fentaren.provider.feature

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import com.fentaren.provider.AppTest
import androidx.compose.ui.test.performClick
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListingsTest : AppTest() {
    @Test
    fun theProvidersListingIsShownAndHidden() {
        signIn()
        openTab("Annonces")
        waitFor("Studio Haie Vive")
        waitFor("Visible")
        app.onNodeWithContentDescription("Masquer").performClick()
        // Hiding the listing must set disponible to false on its row.
        app.waitUntil(10_000) { !server.rows("apartments").single()["disponible"]!!.jsonPrimitive.boolean }
        waitFor("Masquée")
    }

    @Test
    fun aDeletedListingLeavesTheServerAndTheList() {
        signIn()
        openTab("Annonces")
        waitFor("Studio Haie Vive")
        app.onNodeWithContentDescription("Supprimer").performClick()
        app.waitUntil(10_000) { server.rows("apartments").isEmpty() }
        waitFor("Aucune annonce pour le moment.")
    }

    @Test
    fun aFailedDeleteShowsItsMessage() {
        signIn()
        openTab("Annonces")
        waitFor("Studio Haie Vive")
        server.stop()
        app.onNodeWithContentDescription("Supprimer").performClick()
        // With the server down, the error shown must contain the server's host and port, which is
        // the URL without its scheme.
        waitFor(server.url.substringAfter("//"), substring = true)
    }

    @Test
    fun aSuspendedProviderSeesTheBadgeInsteadOfTheAddButton() {
        // The provider row must exist before it can be suspended, and the change must reach the
        // server before sign-in loads the account.
        server.seed()
        server.update("providers", idOf("providers", "prenom", "Awa"), buildJsonObject { put("statut", "suspendu") })
        signIn()
        openTab("Annonces")
        waitFor("Compte suspendu")
        // The add button must be absent from the tree, not merely disabled.
        app.onAllNodesWithContentDescription("Ajouter une annonce").assertCountEquals(0)
    }

    @Test
    fun aFailedLoadShowsTheRetryThatLoadsTheListOnceTheServerAnswers() {
        signIn()
        waitFor("Bonjour, Awa \ud83d\udc4b")
        // The port is read from the URL so the restarted server listens where the app already
        // points.
        val port = server.url.substringAfterLast(':').toInt()
        server.stop()
        openTab("Annonces")
        // Opening the tab while the server is down makes the load fail and shows the retry button.
        waitFor("Réessayer")
        server.start(port)
        app.onNodeWithText("Réessayer").performClick()
        waitFor("Studio Haie Vive")
    }
}
