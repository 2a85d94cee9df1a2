package com.fentaren.provider.feature

import androidx.compose.ui.test.onNodeWithText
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
    fun anAdminLandsOnTheAdminDashboardAndApprovesAPendingListing() {
        server.seed()
        val provider = idOf("providers", "prenom", "Awa")
        val pending = server.insert("apartments", buildJsonObject {
            put("provider_id", provider); put("name", "Villa Fidjrossè"); put("ville", "Cotonou"); put("quartier", "Fidjrossè")
            put("statut", "en_attente")
        })["id"]!!.jsonPrimitive.content
        signIn(SupabaseStandIn.SEED_ADMIN)
        waitFor("Administration")
        app.onNodeWithText("Approbations").performClick()
        waitFor("Approuver")
        app.onNodeWithText("Approuver").performClick()
        app.waitUntil(10_000) {
            server.rows("apartments").first { it["id"]!!.jsonPrimitive.content == pending }["statut"]!!.jsonPrimitive.content != "en_attente"
        }
    }
}
