/** Fixed composable contents of the support chat: the input field's placeholder. */
package app.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ChatComposableSingletons {
    val inputPlaceholder: @Composable () -> Unit = { Text("Votre message\u2026") }
}
