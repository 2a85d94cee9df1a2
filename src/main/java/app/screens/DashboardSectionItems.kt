/*
 * Renders one row of a lazy dashboard section: a support ticket row or a conversation row followed
 * by an indented divider, chosen by kind. It runs the same change-mask check as the list rows. It
 * then wraps the shared two-argument callback and the row's item in a remembered ActionLambda,
 * tagged 7 for tickets and 18 for conversations, so the row gets a stable onOpen.
 */
package app.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ActionLambda
import app.messaging.ui.ConversationItem
import app.model.Conversation
import app.ui.components.AppColors
import app.ui.components.AppTheme
import app.ui.components.LocalAppColors
import app.ui.components.consume

class DashboardSectionItems(
    val items:    List<Any?>,
    val callback: Function2<*, *, *>,  // two-argument callback handed to the item actions
    val kind:     Int           // 0 = support tickets, else = conversations
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        scope:    LazyItemScope,
        index:    Int,
        composer: Composer,
        changed:  Int
    ) {
        // As in the list rows, the scope and index bits are filled only when unset. The row skips
        // only if the caller's mask already holds 0x80 with bit 0x1 clear.
        var bits = changed
        if (changed and 0x6 == 0) {
            bits = bits or if (composer.changed(scope)) 0x4 else 0x2
        }
        if (changed and 0x30 == 0) {
            bits = bits or if (composer.changed(index)) 0x20 else 0x10
        }
        if (bits and 0x93 == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {  // support section
                // items lazy — item is SupportConversationItem
                val ticket = items[index] as SupportConversationItem
                composer.startReplaceGroup(2000069999)
                // The remembered onOpen is replaced when either the callback or the ticket
                // compares different. On first composition the slot holds Composer.Empty, which
                // also forces a new value.
                val invalid = composer.changed(callback) or composer.changed(ticket)
                var onOpen2 = composer.rememberedValue()
                if (invalid || onOpen2 === Composer.Empty) {
                    onOpen2 = ActionLambda(callback, 7, ticket)
                    composer.updateRememberedValue(onOpen2)
                }
                SupportConversationRow(conv = ticket, onOpen = onOpen2 as () -> Unit, composer = composer, changed = 0)
                composer.endReplaceGroup()
            }
            else -> {  // conversations section
                // items lazy — item is Conversation
                val conv = items[index] as Conversation
                composer.startReplaceGroup(743353360)
                val invalid = composer.changed(callback) or composer.changed(conv)
                var onOpen = composer.rememberedValue()
                if (invalid || onOpen === Composer.Empty) {
                    onOpen = ActionLambda(callback, 18, conv)
                    composer.updateRememberedValue(onOpen)
                }
                // The divider is emitted inside the same replace group as the conversation, so
                // every conversation row carries its own separator, including the last.
                ConversationItem(conv = conv, onOpen = onOpen as () -> Unit, composer = composer, changed = 0)
                // Divider indented past the avatar; thickness left at its default
                AppTheme.divider(
                    Modifier.padding(start = 72.dp),
                    0f,
                    androidx.compose.ui.graphics.y_2.b(0.5f, (composer.consume(LocalAppColors) as AppColors).outline),
                    composer,
                    6,
                    2
                )
                composer.endReplaceGroup()
            }
        }
    }
}
