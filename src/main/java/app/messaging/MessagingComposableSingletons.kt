/** Fixed composable contents of the conversations list: the empty-list text. */
package app.messaging

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object MessagingComposableSingletons {
    val emptyConversations: @Composable () -> Unit = { Text("Aucune conversation pour le moment.") }
}
