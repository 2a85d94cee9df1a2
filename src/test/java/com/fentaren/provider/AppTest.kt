package com.fentaren.provider

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Rule
import org.junit.rules.RuleChain
import stubs.supabase.SupabaseStandIn

/** Base of the tests that run the app: the stand-in (seeded), then MainActivity; helpers to wait for a text and sign in. */
abstract class AppTest {
    protected val standIn = StandIn()
    protected val app = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(standIn).around(app)

    protected val server get() = standIn.server

    protected fun waitFor(text: String, substring: Boolean = false) =
        app.waitUntil(20_000) { app.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty() }

    protected fun signIn(account: Pair<String, String> = SupabaseStandIn.SEED_PROVIDER) {
        server.seed()
        waitFor("Se connecter")
        app.onNodeWithText("Email").performTextInput(account.first)
        app.onNodeWithText("Mot de passe").performTextInput(account.second)
        app.onNodeWithText("Se connecter").performClick()
    }

    protected fun openTab(label: String) {
        waitFor(label)
        app.onAllNodes(hasText(label) and hasClickAction()).onFirst().performClick()
    }

    protected fun idOf(table: String, column: String, value: String): String =
        server.rows(table).first { it[column].toString().trim('"') == value }["id"].toString().trim('"')
}
