package com.fentaren.provider.feature

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.fentaren.provider.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest : AppTest() {
    @Test
    fun theProviderSignsOutFromTheProfileTab() {
        signIn()
        openTab("Profil")
        waitFor("Se déconnecter")
        app.onNodeWithText("Se déconnecter").performScrollTo().performClick()
        waitFor("Oui")
        app.onNodeWithText("Oui").performClick()
        waitFor("Se connecter")
    }
}
