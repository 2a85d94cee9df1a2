/*
 * Checks that a start with no saved session lands on the login screen, showing the brand, the
 * subtitle, both field labels and the sign-in button.
 */
package com.fentaren.provider

import androidx.compose.ui.test.onNodeWithText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {
    @Test
    fun withNoSessionTheAppOpensOnTheLoginScreen() {
        waitFor("Se connecter")
        for (text in listOf("HOSTNEST", "Espace prestataire", "Email", "Mot de passe", "Se connecter")) {
            app.onNodeWithText(text).assertExists()
        }
    }
}
