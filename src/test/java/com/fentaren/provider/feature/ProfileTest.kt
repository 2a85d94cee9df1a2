package com.fentaren.provider.feature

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

    @Test
    fun theProfileShowsTheProviderAndANewPhoneIsSavedOnItsRow() {
        signIn()
        openTab("Profil")
        waitFor("+22997000001")
        app.onAllNodesWithText("Modifier")[1].performScrollTo().performClick()
        val field = app.onNode(hasText("Téléphone") and hasSetTextAction())
        field.performTextClearance()
        field.performTextInput("+22996555555")
        app.onAllNodesWithText("Sauvegarder").onFirst().performScrollTo().performClick()
        waitFor("Numéro mis à jour.")
        val provider = idOf("providers", "prenom", "Awa")
        app.waitUntil(10_000) { server.rows("providers").single { it["id"]!!.jsonPrimitive.content == provider }["telephone"]!!.jsonPrimitive.content == "+22996555555" }
    }
}
