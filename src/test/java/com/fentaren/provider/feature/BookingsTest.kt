/*
 * Drives the bookings flow end to end through the Compose UI on Robolectric and checks each step
 * against the rows the test server holds. The test opens a pending booking and confirms it. It
 * then waits for the new status, the e-mail function call and the notification row. Next it finds
 * the same booking under the confirmed filter, completes it and copies its code. Every server
 * check polls with a timeout, because the app's writes do not finish within the click.
 */
package com.fentaren.provider.feature

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.fentaren.provider.AppTest
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookingsTest : AppTest() {
    /**
     * Reads the status column of the only bookings row. single() throws on zero or several rows,
     * so the test relies on exactly one booking existing.
     */
    private fun status() = server.rows("bookings").single()["status"]!!.jsonPrimitive.content

    @Test
    fun aPendingBookingIsOpenedItsCodeCopiedThenConfirmedAndCompleted() {
        signIn()
        openTab("Réservations")
        waitFor("En attente")
        app.onNodeWithText("En attente").performClick()
        waitFor("Invité : Jean")
        app.onNodeWithText("Invité : Jean").performClick()
        waitFor("Confirmer la réservation")
        app.onNodeWithText("Confirmer la réservation").performScrollTo().performClick()
        // Polls for up to 10 seconds because the confirm click reaches the server after
        // performClick returns.
        app.waitUntil(10_000) { status() == "confirmed" }
        waitUntilServer { server.outbox().any { it["function"]?.jsonPrimitive?.content == "send-email" } }
        waitUntilServer { server.rows("notifications").any { it["title"]?.jsonPrimitive?.content == "Réservation confirmée" } }
        // Back on the list, the booking has moved to "Confirmées" without a pull.
        app.onNodeWithContentDescription("Retour").performClick()
        openTab("Confirmées")
        waitFor("Invité : Jean")
        app.onNodeWithText("Invité : Jean").performClick()
        waitFor("Marquer comme terminée")
        app.onNodeWithText("Marquer comme terminée").performScrollTo().performClick()
        app.waitUntil(10_000) { status() == "completed" }
        // The code is read back from the platform ClipboardManager, so the copy must really reach
        // the system clipboard; showing the confirmation text alone is not enough.
        app.onNodeWithText("Copier le code").performScrollTo().performClick()
        waitFor("Code copié")
        val clipboard = app.activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("4821", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }
}
