/*
 * Checks the dashboard's revenue figure and the unread badge on the Alertes tab. The amount can be
 * masked with bullets, and marking all alerts read must empty the badge. The badge lookup searches
 * the unmerged semantics tree because the count text sits inside the tab's merged node.
 */
package com.fentaren.provider.feature

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.fentaren.provider.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest : AppTest() {
    /** The unread count drawn on the Alertes tab (a "1" inside the tab item that holds the "Alertes" label). */
    private fun badge() = app.onAllNodes(
        hasText("1") and hasAnyAncestor(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab) and hasAnyDescendant(hasText("Alertes"))),
        useUnmergedTree = true,
    ).fetchSemanticsNodes()

    @Test
    fun theRevenueOfConfirmedStaysIsShownAndHiddenAndTheAlertsBadgeCountsUnreadRows() {
        signIn()
        waitFor("75,000 FCFA")
        app.onNodeWithText("Masquer").performScrollTo().performClick()
        waitFor("\u2022\u2022\u2022\u2022\u2022\u2022 FCFA")
        // The badge shows only once the unread notifications have loaded, so it is polled rather
        // than asserted at once.
        app.waitUntil(10_000) { badge().isNotEmpty() }
        openTab("Alertes")
        waitFor("Tout lire")
        app.onNodeWithText("Tout lire").performClick()
        app.waitUntil(10_000) { badge().isEmpty() }
    }
}
