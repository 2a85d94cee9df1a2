/*
 * Covers sign-up and the privacy policy link. The form is filled and the terms accepted, then the
 * code mailed to the outbox confirms the account. The new provider lands on the dashboard, and a
 * providers row must exist. The privacy policy must also open from the register screen.
 */
package com.fentaren.provider.feature

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.fentaren.provider.AppTest
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegisterTest : AppTest() {
    private fun type(label: String, text: String) = app.onNodeWithText(label).performScrollTo().performTextInput(text)

    @Test
    fun signUpThenTheMailedCodeSignsTheNewProviderIn() {
        waitFor("Je n'ai pas encore de compte")
        app.onNodeWithText("Je n'ai pas encore de compte").performClick()
        waitFor("Créer mon compte")
        type("Prénom", "Koffi")
        type("Nom", "Agbo")
        // The form accepts a phone number written with a space.
        type("Téléphone", "+229 96111111")
        type("Email", "koffi@exemple.bj")
        type("Mot de passe (min. 8 caractères)", "motdepasse1")
        // onNode requires a single toggleable node, which here is the consent box; without consent
        // the submit is refused.
        app.onNode(isToggleable()).performScrollTo().performClick()
        app.onNode(hasText("Créer mon compte") and hasClickAction()).performScrollTo().performClick()

        waitFor("Code à 6 chiffres")
        // last picks the newest mail to this address, so an older code cannot be used.
        val code = server.outbox().last { it["to"]?.jsonPrimitive?.content == "koffi@exemple.bj" }["code"]!!.jsonPrimitive.content
        app.onNodeWithText("Code à 6 chiffres").performTextInput(code)
        app.onNode(hasText("Confirmer mon compte") and hasClickAction()).performClick()
        waitFor("Bonjour, Koffi \ud83d\udc4b")
        val row = server.rows("providers").single { it["prenom"]!!.jsonPrimitive.content == "Koffi" }
        assertEquals("Agbo", row["nom"]!!.jsonPrimitive.content)
    }

    @Test
    fun thePrivacyPolicyOpensFromTheRegisterScreen() {
        waitFor("Je n'ai pas encore de compte")
        app.onNodeWithText("Je n'ai pas encore de compte").performClick()
        waitFor("Politique de confidentialité")
        app.onNode(hasText("Politique de confidentialité") and hasClickAction()).performScrollTo().performClick()
        // Leaving the register screen is detected when no clickable Créer mon compte remains.
        app.waitUntil(10_000) { app.onAllNodes(hasText("Créer mon compte") and hasClickAction()).fetchSemanticsNodes().isEmpty() }
        // The policy title is still present, now on the policy screen.
        app.onNodeWithText("Politique de confidentialité").assertExists()
    }
}
