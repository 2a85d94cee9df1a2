/**
 * One-argument contents of the provider screens, by kind: 12 = LazyListScope with a conversation's
 * messages (MessageBubble: mine on the right; a placeholder when there are none), 15 = NavGraphBuilder
 * of the six bottom tabs (the same branches as app.provider.ui.SwitchLambda kinds 12 and else).
 */
package app.provider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.dashboard.ui.DashboardScreen
import app.messaging.ui.ConversationComposableSingletons
import app.messaging.ui.MessageBubble
import app.model.Message
import app.navigation.ComposableRouteBuilder
import com.fentaren.provider.feature.notifications.NotificationViewModel
import com.fentaren.provider.navigation.ProviderRoute
import notifications.NotificationsContent
import r8bridge.lowered

class ProviderContentLambda(
    private val receiver: Any?,
    private val kind: Int,
    private val extra: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            12 -> {
                val messages = receiver as List<Message>
                val userId = extra as String
                // An empty conversation gets a single placeholder item, then zero rows.
                if (messages.isEmpty()) (p1 as LazyListScope).item(content = lowered(ConversationComposableSingletons.emptyListContent))
                (p1 as LazyListScope).items(messages, key = { it.id }) { message ->
                    MessageBubble(message, message.senderId == userId, currentComposer, 0)
                }
            }
            else -> {
                val builder = p1 as NavGraphBuilder
                val navController = receiver as NavHostController
                val model = extra as NotificationViewModel
                builder.composable<ProviderRoute.Dashboard> { DashboardScreen() }
                builder.composable<ProviderRoute.Listings>(content = route(ComposableRouteBuilder(navController, 10)))
                builder.composable<ProviderRoute.Bookings>(content = route(ComposableRouteBuilder(navController, 11)))
                builder.composable<ProviderRoute.Conversations>(content = route(ComposableRouteBuilder(navController, 12)))
                builder.composable<ProviderRoute.Notifications>(content = route(NotificationsContent(1, model)))
                builder.composable<ProviderRoute.Profile>(content = route(ComposableRouteBuilder(navController, 13)))
            }
        }
        return Unit
    }

    /** A lowered destination content (scope, entry, composer, changed) as the composable lambda type it is compiled to. */
    @Suppress("UNCHECKED_CAST")
    private fun route(content: Any): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        lowered<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content)
}
