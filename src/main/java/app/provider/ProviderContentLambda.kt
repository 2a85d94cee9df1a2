/**
 * One-argument contents of the provider screens, by kind: 12 = LazyListScope with a conversation's
 * messages (mine on the right), 15 = NavGraphBuilder of the six bottom tabs (the same branches as
 * app.provider.ui.SwitchLambda kinds 12 and else).
 */
package app.provider

import androidx.compose.animation.AnimatedContentScope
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.dashboard.ui.DashboardScreen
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
                (p1 as LazyListScope).items(messages, key = { it.id }) { message ->
                    val isMe = message.senderId == userId
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = if (isMe) Arrangement.End else Arrangement.Start) {
                        Text(
                            text = message.content,
                            modifier = Modifier
                                .background(
                                    if (isMe) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
                                    RoundedCornerShape(12.dp),
                                )
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                        )
                    }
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
