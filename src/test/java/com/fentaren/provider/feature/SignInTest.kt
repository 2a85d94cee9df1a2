/*
 * Checks sign-in: valid credentials greet the provider on the dashboard with all six tabs present,
 * and a wrong password shows the French error.
 */
package com.fentaren.provider.feature

import androidx.compose.ui.test.onNodeWithText
import com.fentaren.provider.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest : AppTest() {
    @Test
    fun aProviderSignsInAndLandsOnTheDashboardTab() {
        signIn()
        waitFor("Bonjour, Awa \ud83d\udc4b")
        for (tab in listOf("Tableau", "Annonces", "Réservations", "Messages", "Alertes", "Profil")) {
            app.onNodeWithText(tab).assertExists()
        }
    }

    @Test
    fun aWrongPasswordIsRefusedInFrench() {
        // Uses the right e-mail with a wrong password.
        signIn("prestataire@fentaren.test" to "mauvais-mot-de-passe")
        waitFor("Email ou mot de passe incorrect.")
    }
}
