package app.navigation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Badge for a navigation item; nothing is shown for zero and counts above 99 are shown as "99+".
internal fun navigationBadge(count: Int): @Composable BoxScope.() -> Unit = {
    if (count > 0) {
        // Negative counts are hidden like zero.
        Badge {
            // For example, 150 shows "99+" and 99 still shows "99".
            Text(if (count > 99) "99+" else count.toString())
        }
    }
}
