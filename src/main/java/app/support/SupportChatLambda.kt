/** Support chat pieces (kind 20: LazyListScope with the messages of the state; kind 21: KeyboardActionScope Send -> vm.send()). */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screens.SupportAdminChatUiState
import com.fentaren.provider.feature.admin.SupportAdminChatViewModel

/**
 * What capture must hold depends on kind. For kind 20 it is a MutableState whose value is a
 * SupportAdminChatUiState. For any other kind it is a SupportAdminChatViewModel. A wrong type
 * throws ClassCastException only when invoked.
 */
class SupportChatLambda(private val kind: Int, private val capture: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        // Only 20 is matched, so kind 21 and any unknown kind go to the else branch, call send()
        // and ignore scope.
        when (kind) {
            20 -> {
                // The state value is read when the list content is built. Message ids become item
                // keys and must be unique.
                val messages = ((capture as MutableState<*>).value as SupportAdminChatUiState).messages
                (scope as LazyListScope).items(messages, key = { it.id }) { message ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                        // Background comes before padding in the modifier chain, so the 12/8 dp
                        // padding sits inside the rounded bubble.
                        Text(
                            text = message.message,
                            modifier = Modifier
                                .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp))
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                        )
                    }
                }
            }
            else -> (capture as SupportAdminChatViewModel).send()
        }
        // Unit is returned in both branches.
        return Unit
    }
}
