package com.fentaren.provider.feature

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.fentaren.provider.AppTest
import kotlinx.serialization.json.jsonPrimitive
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
        app.waitUntil(10_000) { server.rows("fcm_tokens").any { it["user_id"]!!.jsonPrimitive.content == provider } }
        waitFor("Se déconnecter")
        app.onNodeWithText("Se déconnecter").performScrollTo().performClick()
        waitFor("Oui")
        app.onNodeWithText("Oui").performClick()
        waitFor("Se connecter")
        app.waitUntil(10_000) { server.rows("fcm_tokens").isEmpty() }
    }
}
