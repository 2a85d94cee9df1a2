/*
 * Packs many unrelated single-argument callbacks into one function type: the constructor fixes
 * receiver, kind and extra, and each invoke call supplies only the argument, so one class covers
 * fifteen numbered behaviours plus a default. The kind picks a branch, which casts receiver, extra
 * and the argument to the types that branch expects, then acts on them or forwards them to a
 * helper. A mismatch between kind and the stored objects shows up only at call time, as a
 * ClassCastException. Branches range from handler and lock cleanup and edit logging to filling
 * lazy lists, starting an APK install and registering navigation routes.
 */
package app.provider.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.B_2
import androidx.compose.runtime.N0_2
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.j0_2
import androidx.compose.ui.platform.h0_2
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.D_2
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.F
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.e_2
import androidx.compose.ui.text.input.f_2
import androidx.compose.ui.text.input.h_2
import androidx.core.content.FileProvider
import app.messaging.ui.ConversationComposableSingletons
import app.navigation.ComposableRouteBuilder
import app.navigation.ProviderScreens
import app.progress.ProgressDestination
import app.progress.ProgressNavigator
import app.screens.DashboardListItems
import app.screens.ListItemKeyLookup
import collection.ObservedSet
import com.fentaren.provider.feature.admin.AdminDashboardViewModel
import com.fentaren.provider.feature.notifications.NotificationViewModel
import com.fentaren.provider.navigation.ProviderRoute
import composable.ComposableLambda
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.SupabaseClientBuilder
import io.github.jan.supabase.auth.AuthenticatedSupabaseApi
import io.github.jan.supabase.auth.AuthenticatedSupabaseApiKt
import io.github.jan.supabase.plugins.SupabasePluginProvider
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.sockets.CIOReaderKt
import io.ktor.network.sockets.b_2
import java.io.File
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.w_2
import lazylist.ItemListScope
import locks.CancellableLock
import locks.LockWaiter
import navgraph.NavGraphBuilder
import navgraph.NavHandle
import navgraph.NavigatorProvider
import notifications.NotificationsContent
import state.LoadedState

/**
 * Single-argument function whose behaviour is selected by [kind].
 */
class SwitchLambda(
    val receiver: Any?,
    val kind: Int,
    val extra: Any?,
) : (Any?) -> Any? {
    /**
     * Most branches end in Unit; kinds 2, 7, 8, 9 and 10 return whatever their helper returns,
     * kind 5 returns the formatted line, and kind 0 returns the result of removeCallbacks.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The argument is a completion cause that this branch only type-checks; the posted
            // runnable is taken off the holder's handler whether the cause is null or not.
            p1 as Throwable?
            val handlerHolder = receiver as HandlerHolder
            val postback = extra as ScheduledRunnable
            handlerHolder.handler.removeCallbacks(postback)
        }
        1 -> {
            // Cause and waiter are only type-checked; the lock is released by passing null,
            // whatever ended the wait.
            p1 as Throwable?
            extra as LockWaiter
            val channel = receiver as CancellableLock
            channel.release(null)
            Unit
        }
        2 -> {
            val headerValue = extra as HeaderValueEncoding
            val parameterizedHeader = p1 as HeaderValueParam
            // Forwards the parameterized header, the encoding and the parameter to the helper a
            // and returns its result unchanged.
            HttpAuthHeader.Parameterized.a(
                receiver as HttpAuthHeader.Parameterized,
                headerValue,
                parameterizedHeader
            )
        }
        3 -> {
            // The value is first passed to A on the composition and then added to the observed
            // set; a null set just skips that second step.
            val composition = receiver as B_2
            composition.A(p1)
            val root = extra as ObservedSet?
            root?.add(p1)
            Unit
        }
        4 -> {
            val runnerJobCause = p1 as Throwable?
            val recomposer = receiver as T0_2
            // extra carries a cause already chosen by the caller; it may be null, in which case
            // nothing is suppressed and d becomes null.
            val effectCancellationException = extra as Throwable?
            synchronized(recomposer.b) {
                // A runner failure that is not a cancellation is attached to the existing cause.
                if (effectCancellationException != null &&
                    runnerJobCause != null &&
                    runnerJobCause !is CancellationException
                ) {
                    // For example, an effect cause plus an IllegalStateException from the runner
                    // leaves that IllegalStateException as a suppressed exception, while a
                    // CancellationException from the runner is dropped.
                    effectCancellationException.addSuppressed(runnerJobCause)
                }
                recomposer.d = effectCancellationException
                // Storing d and passing ShutDown to t.j both happen inside the same lock on b, so
                // other code that locks b sees both changes together.
                recomposer.t.j(null, N0_2.ShutDown)
            }
            Unit
        }
        5 -> {
            p1 as EditCommand
            // Identity, not equality, picks the marker: only the very command held in receiver
            // gets the " > " prefix, and every other command gets three spaces so the descriptions
            // stay aligned.
            val finalSb = StringBuilder(if ((receiver as EditCommand?) === p1) " > " else "   ")
            val loggingHandler = extra as h_2
            loggingHandler.javaClass
            val edit = p1
            // Commit and set-composing commands are shown by the length of a.B and the cursor, not
            // the text itself; a five-character commit at cursor 1 becomes
            // CommitTextCommand(text.length=5, newCursorPosition=1).
            val description = when (edit) {
                is CommitTextCommand -> "CommitTextCommand(" +
                        "text.length=${edit.a.B.length}, " +
                        "newCursorPosition=${edit.newCursorPosition}" +
                        ")"
                is SetComposingTextCommand -> "SetComposingTextCommand(" +
                        "text.length=${edit.a.B.length}, " +
                        "newCursorPosition=${edit.newCursorPosition}" +
                        ")"
                is D_2 -> edit.toString()
                is e_2 -> edit.toString()
                is f_2 -> edit.toString()
                is F -> edit.toString()
                is FinishComposingTextCommand -> {
                    edit.javaClass
                    "FinishComposingTextCommand()"
                }
                is DeleteAllCommand -> {
                    edit.javaClass
                    "DeleteAllCommand()"
                }
                else -> {
                    "Unknown EditCommand: ${edit::class.simpleName ?: "{anonymous EditCommand}"}"
                }
            }
            // The prefix and the description are joined into one string; an unrecognised command
            // type is described by its simple class name, or {anonymous EditCommand} when Kotlin
            // reports none.
            finalSb.append(description)
                .toString()
        }
        6 -> {
            val scope = p1 as ItemListScope
            // The loaded list is read once, and the same instance feeds the count, the key lookup
            // and the row content, so all three agree on size and order; a data value that is not
            // a List fails the cast here.
            val dashboardData = (receiver as LoadedState).data as List<*>
            val size = dashboardData.size
            val keyLambda = ListItemKeyLookup(0, dashboardData)
            val model = extra as AdminDashboardViewModel
            val contentLambda = DashboardListItems(dashboardData, model, 0)
            // The second argument is null here, unlike kinds 11 to 13, which pass a value built by
            // h0_2; an empty list registers zero rows.
            scope.items(
                size,
                null,
                keyLambda,
                ComposableLambda(true, -632812321, contentLambda)
            )
            Unit
        }
        7 -> {
            val client = p1 as SupabaseClient
            SupabaseClientBuilder.b(receiver as SupabasePluginProvider<*, *>, extra, client)
        }
        8 -> {
            val block = extra as (Any?) -> Any?
            val builder = p1 as HttpRequestBuilder
            AuthenticatedSupabaseApiKt.a(receiver as AuthenticatedSupabaseApi, block, builder)
        }
        9 -> {
            val builder = p1 as HttpRequestBuilder
            BuildersKt.r(receiver as Int?, extra as (Any?) -> Any?, builder)
        }
        10 -> {
            val buffer = p1 as ByteBuffer
            CIOReaderKt.a(receiver as w_2, extra as ReadableByteChannel, buffer)
        }
        11 -> {
            val scope = p1 as ItemListScope
            val dashboardData = (receiver as LoadedState).data as List<*>
            // Follows the same pattern as kind 6, but the row callback comes from extra, and a
            // value built by h0_2 over the list is passed as the second argument.
            val keySelector = b_2(23)
            val size = dashboardData.size
            val itemKey = h0_2(keySelector, 4, dashboardData)
            val keyLambda = ListItemKeyLookup(5, dashboardData)
            val onItem = extra as (Any?) -> Any?
            val contentLambda = DashboardListItems(dashboardData, onItem, 1)
            scope.items(
                size,
                itemKey,
                keyLambda,
                ComposableLambda(true, -632812321, contentLambda)
            )
            Unit
        }
        12 -> {
            val scope = p1 as ItemListScope
            val conversationsData = receiver as List<*>
            // An empty list gets one row showing the shared empty-list content; items is still
            // called afterwards with a size of 0, so it adds nothing more.
            if (conversationsData.isEmpty()) {
                ItemListScope.item(scope, ConversationComposableSingletons.emptyListContent)
            }
            val keySelector = b_2(25)
            val size = conversationsData.size
            val itemKey = h0_2(keySelector, 6, conversationsData)
            val keyLambda = ListItemKeyLookup(7, conversationsData)
            // extra must be a String here; it goes to each row's content, not to the key helpers.
            val label = extra as String
            val contentLambda = DashboardListItems(conversationsData, label, 2)
            scope.items(
                size,
                itemKey,
                keyLambda,
                ComposableLambda(true, -632812321, contentLambda)
            )
            Unit
        }
        13 -> {
            val scope = p1 as ItemListScope
            // The list is read from the holder's value at the moment of the call, so a later
            // change to the holder only shows up on the next invoke.
            val notificationsData = (receiver as j0_2<*>).value as List<*>
            val keySelector = b_2(27)
            val size = notificationsData.size
            val itemKey = h0_2(keySelector, 8, notificationsData)
            val keyLambda = ListItemKeyLookup(9, notificationsData)
            val model = extra as NotificationViewModel
            val contentLambda = DashboardListItems(notificationsData, model, 3)
            scope.items(
                size,
                itemKey,
                keyLambda,
                ComposableLambda(true, -632812321, contentLambda)
            )
            Unit
        }
        14 -> {
            val file = p1 as File
            val context = receiver as Context
            // canRequestPackageInstalls tells whether this app may ask the user to install
            // packages; without that permission the branch only sets the boolean state in extra to
            // true and starts nothing.
            if (context.packageManager.canRequestPackageInstalls()) {
                // The authority is the package name plus .fileprovider, for example
                // com.example.app.fileprovider; it has to match a FileProvider declared for the
                // app, or getUriForFile throws IllegalArgumentException.
                val uri: Uri = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".fileprovider",
                    file
                )
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setDataAndType(uri, "application/vnd.android.package-archive")
                // The read grant lets the receiving installer open the content URI, and
                // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else {
                (extra as j0_2<Boolean>).value = true
            }
            Unit
        }
        else -> {
            // Any kind outside 0 to 14, negative ones included, lands here and registers six
            // routes on the graph builder in this order: Dashboard, Listings, Bookings,
            // Conversations, Notifications and Profile.
            val graphBuilder = p1 as NavGraphBuilder
            // Dashboard content comes from shared ProviderScreens content and needs neither
            // navHandle nor the view model.
            val dashboardContent = ProviderScreens.dashboardRouteContent
            val provider = graphBuilder.navigatorProvider
            val nameResolver = NavigatorProvider.nameResolver
            // Each destination looks up the navigator registered under ProgressNavigator's name in
            // the builder's provider; if that entry is not a ProgressNavigator the cast fails and
            // no later route is added.
            graphBuilder.addDestination(
                ProgressDestination(
                    provider.getNavigator(
                        nameResolver.`getNameForNavigator$navigation_common_release`(ProgressNavigator::class.java)
                    ) as ProgressNavigator,
                    ProviderRoute.Dashboard::class,
                    dashboardContent
                )
            )
            val navHandle = receiver as NavHandle
            // Listings, Bookings, Conversations and Profile each wrap a ComposableRouteBuilder
            // over the same navHandle, told apart by the numbers 10, 11, 12 and 13.
            val listingsContent = ComposableLambda(true, -370280516, ComposableRouteBuilder(navHandle, 10))
            graphBuilder.addDestination(
                ProgressDestination(
                    provider.getNavigator(
                        nameResolver.`getNameForNavigator$navigation_common_release`(ProgressNavigator::class.java)
                    ) as ProgressNavigator,
                    ProviderRoute.Listings::class,
                    listingsContent
                )
            )
            val bookingsContent = ComposableLambda(true, 924138331, ComposableRouteBuilder(navHandle, 11))
            graphBuilder.addDestination(
                ProgressDestination(
                    provider.getNavigator(
                        nameResolver.`getNameForNavigator$navigation_common_release`(ProgressNavigator::class.java)
                    ) as ProgressNavigator,
                    ProviderRoute.Bookings::class,
                    bookingsContent
                )
            )
            val conversationsContent = ComposableLambda(true, -2076410118, ComposableRouteBuilder(navHandle, 12))
            graphBuilder.addDestination(
                ProgressDestination(
                    provider.getNavigator(
                        nameResolver.`getNameForNavigator$navigation_common_release`(ProgressNavigator::class.java)
                    ) as ProgressNavigator,
                    ProviderRoute.Conversations::class,
                    conversationsContent
                )
            )
            // Only the Notifications route uses extra, which must be a NotificationViewModel; this
            // cast runs after four routes are already added, so a wrong type leaves the graph
            // partly built.
            val model = extra as NotificationViewModel
            val notificationsContent = ComposableLambda(true, -781991271, NotificationsContent(1, model))
            graphBuilder.addDestination(
                ProgressDestination(
                    provider.getNavigator(
                        nameResolver.`getNameForNavigator$navigation_common_release`(ProgressNavigator::class.java)
                    ) as ProgressNavigator,
                    ProviderRoute.Notifications::class,
                    notificationsContent
                )
            )
            val profileContent = ComposableLambda(true, 512427576, ComposableRouteBuilder(navHandle, 13))
            graphBuilder.addDestination(
                ProgressDestination(
                    provider.getNavigator(
                        nameResolver.`getNameForNavigator$navigation_common_release`(ProgressNavigator::class.java)
                    ) as ProgressNavigator,
                    ProviderRoute.Profile::class,
                    profileContent
                )
            )
            Unit
        }
    }
}
