/*
 * Walks the forgotten-password flow: request a code, read it from the server outbox, set a new
 * password and sign in with it. Matchers pair the text with hasClickAction so that only the
 * clickable node matches, even where the same words also appear as plain text.
 */
package com.fentaren.provider.feature

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.fentaren.provider.AppTest
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordResetTest : AppTest() {
    @Test
    fun aForgottenPasswordIsResetWithTheMailedCodeAndTheNewOneSignsIn() {
        // There is no signIn here: the test starts on the login screen once the account is seeded.
        server.seed()
        waitFor("Mot de passe oublié ?")
        app.onNode(hasText("Mot de passe oublié ?") and hasClickAction()).performClick()
        waitFor("Envoyer le code")
        app.onNodeWithText("Email").performTextInput("prestataire@fentaren.test")
        app.onNode(hasText("Envoyer le code") and hasClickAction()).performClick()

        waitFor("Réinitialiser et continuer")
        // last picks the newest mail to that address, so any earlier code is ignored.
        val code = server.outbox().last { it["to"]?.jsonPrimitive?.content == "prestataire@fentaren.test" }["code"]!!.jsonPrimitive.content
        app.onNodeWithText("Code à 6 chiffres").performTextInput(code)
        app.onNodeWithText("Nouveau mot de passe (min. 8 caractères)").performTextInput("nouveau-mot-1")
        app.onNodeWithText("Confirmer le mot de passe").performTextInput("nouveau-mot-1")
        app.onNode(hasText("Réinitialiser et continuer") and hasClickAction()).performClick()

        signIn("prestataire@fentaren.test" to "nouveau-mot-1")
        waitFor("Bonjour, Awa \ud83d\udc4b")
    }
}
