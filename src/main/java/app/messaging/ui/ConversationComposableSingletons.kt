/** Fixed composable contents of the chat's message list: the placeholder row of an empty conversation (ScopedContentLambda kind 15). */
package app.messaging.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.screens.ScopedContentLambda

object ConversationComposableSingletons {
    @JvmField
    val emptyListContent: ComposableLambda = composableLambdaInstance(-1489519563, false, ScopedContentLambda(15))
}
