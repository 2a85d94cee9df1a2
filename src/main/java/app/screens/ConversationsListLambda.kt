/** LazyListScope content of the conversations tab (kind 1): one row per conversation of the loaded state, a tap opens it. */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.Conversation
import state.LoadedState

/**
 * Java callers can run this as a plain function, because invoke takes the LazyListScope untyped
 * and returns Unit. The state and the click callback are fixed when the object is built, so a new
 * state needs a new instance.
 */
class ConversationsListLambda(
    private val state: LoadedState,
    private val onConversationClick: Function2<*, *, *>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        // Conversation ids become the lazy-list keys, so they must be unique. LazyList throws on a
        // duplicate key.
        val conversations = state.data as List<Conversation>
        (scope as LazyListScope).items(conversations, key = { it.id }) { conversation ->
            Column(
                Modifier
                    .fillMaxWidth()
                    .clickable { (onConversationClick as Function2<String, String, Any?>).invoke(conversation.id, conversation.otherUserName) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // The click callback is cast to (String, String) only when a row is tapped. It
                // gets the conversation id first, then otherUserName.
                Text(conversation.otherUserName, fontWeight = FontWeight.SemiBold)
                // The preview is cut to one line with an ellipsis, so a long last message never
                // makes a row taller.
                Text(
                    conversation.lastMessage, maxLines = 1, overflow = TextOverflow.Ellipsis,
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
                )
            }
            // A divider follows every row, the last one included.
            HorizontalDivider()
        }
        return Unit
    }
}
