/** Content of the support chat's send button (kind 0): the send icon, tinted by whether the input is blank. */
package app.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import r8bridge.runComposable

class ChatContentLambda(private val state: MutableState<*>, private val kind: Int) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        val blank = (state.value as SupportAdminChatUiState).input.isBlank()
        Icon(
            Icons.AutoMirrored.Filled.Send, contentDescription = "Envoyer",
            tint = if (blank) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.primary,
        )
    }

    override fun invoke(composer: Composer, changed: Int) = runComposable(composer, content)
}
