/*
 * Checks the alerts tab. A notification inserted on the server while the tab is open must appear
 * live. Tapping one marks it read, and Tout lire marks the rest. The read state is verified on the
 * server rows, not on screen.
 */
package com.fentaren.provider.feature

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.fentaren.provider.AppTest
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {
    /**
     * Uses first, so with duplicate titles only the earliest matching row is checked; a title that
     * is missing throws.
     */
    private fun isRead(title: String) =
        server.rows("notifications").first { it["title"]!!.jsonPrimitive.content == title }["is_read"]!!.jsonPrimitive.boolean

    @Test
    fun alertsShowLiveRowsAndMarkOneThenAllRead() {
        signIn()
        val provider = idOf("providers", "prenom", "Awa")
        openTab("Alertes")
        waitFor("Nouvelle réservation")
        server.insert("notifications", buildJsonObject {
            put("user_id", provider); put("type", "new_message"); put("title", "Nouveau message"); put("body", "Jean vous a écrit.")
        })
        waitFor("Nouveau message")

        app.onNodeWithText("Nouvelle réservation").performClick()
        app.waitUntil(10_000) { isRead("Nouvelle réservation") }
        app.onNodeWithText("Tout lire").performClick()
        // Only the new message is checked, because the other one was already marked read by the
        // tap.
        app.waitUntil(10_000) { isRead("Nouveau message") }
    }
}
