/**
 * The admin dashboard's pieces (facade AdminScreensKt): the three tab sections
 * (global stats, approvals, support inbox), their rows, StatRow, MessageWithAction, the fixed
 * top-bar contents and the two admin screens: the dashboard (Scaffold with the admin top bar, the
 * snackbar host and ProviderScreenContent kind 0 as body) and the support chat (Scaffold with a back
 * button and ProviderScreenLambda kind 0 as body). The entry points have the lowered shape (…, composer, changed) that the Java
 * restart lambdas and the lowered Kotlin callers use; each runs its source body.
 */
@file:JvmName("AdminScreensKt")
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.fentaren.provider.feature.admin.SupportAdminChatViewModel
import com.fentaren.provider.feature.admin.AdminDashboardViewModel
import app.ui.screens.ScreenContentLambda
import r8bridge.runComposable
import state.ErrorState
import state.LoadedState
import state.LoadState

/** Title of the admin top bar. */
@JvmField
val titleLambda: ComposableLambda = composableLambdaInstance(-1720458617, false) { composer: Composer, _: Int ->
    runComposable(composer) { Text("Administration") }
}

/** Icon of the back IconButton in the support chat's top bar. */
@JvmField
val supportChatBackIcon: ComposableLambda = composableLambdaInstance(-1085302516, false) { composer: Composer, _: Int ->
    runComposable(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
}

/** Tab 0: the six global figures. */
fun GlobalStatsSection(viewModel: AdminDashboardViewModel, composer: Composer, changed: Int) =
    runComposable(composer) { GlobalStatsBody(viewModel) }

/** Tab 1: the listings awaiting approval, each with Approuver / Rejeter. */
fun ApprovalsSection(viewModel: AdminDashboardViewModel, composer: Composer, changed: Int) =
    runComposable(composer) { ApprovalsBody(viewModel) }

/** Tab 2: the support conversations; a tap calls onOpenConversation(conversationId, clientName). */
fun SupportSection(viewModel: AdminDashboardViewModel, onOpenConversation: Function2<*, *, *>, composer: Composer, changed: Int) =
    runComposable(composer) { SupportBody(viewModel, onOpenConversation as Function2<String, String, *>) }

/** One pending listing: type, quartier and ville, provider, and the two decision buttons. */
fun ProviderListItem(item: ApartmentListItem, onApprove: () -> Unit, onReject: () -> Unit, composer: Composer, changed: Int) =
    runComposable(composer) {
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(item.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                Text("${item.address}, ${item.date}", style = MaterialTheme.typography.bodyMedium)
                Text(item.provider, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.End) {
                    OutlinedButton(onClick = onReject) { Text("Rejeter") }
                    Spacer(Modifier.width(8.dp))
                    Button(onClick = onApprove) { Text("Approuver") }
                }
            }
        }
    }

/** One support conversation of the inbox (also called SupportConversationRow). */
fun SupportConversationItem(conv: SupportConversationItem, onOpen: () -> Unit, composer: Composer, changed: Int) =
    runComposable(composer) {
        Column(Modifier.fillMaxWidth().clickable { onOpen() }.padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text(conv.clientName, fontWeight = FontWeight.SemiBold)
            Text(
                conv.preview, maxLines = 1, overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
            )
        }
    }

/** Other name of [SupportConversationItem] (the row called from DashboardSectionItems). */
fun SupportConversationRow(conv: SupportConversationItem, onOpen: () -> Unit, composer: Composer, changed: Int) =
    SupportConversationItem(conv, onOpen, composer, changed)

/** A label and its figure on one line. */
fun StatRow(label: String, value: String, composer: Composer, changed: Int) =
    runComposable(composer) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, style = MaterialTheme.typography.bodyLarge)
            Text(value, style = MaterialTheme.typography.bodyLarge, fontWeight = FontWeight.SemiBold)
        }
    }

/** A centred message with a "Réessayer" button (error and empty states of the sections). */
fun MessageWithAction(text: String, onAction: () -> Unit, composer: Composer, changed: Int) =
    runComposable(composer) {
        Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Text(text)
            TextButton(onClick = onAction) { Text("Réessayer") }
        }
    }

/** Empty-state text (AdminChatComposable kind 1). */
@Composable
fun EmptyMessage(text: String) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

@Composable
private fun Loading() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
private fun GlobalStatsBody(viewModel: AdminDashboardViewModel) {
    val state by viewModel.globalStatsState.collectAsState()
    when (val s: LoadState = state) {
        is LoadedState -> {
            val stats = s.data as GlobalStats
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                StatRow("Prestataires", stats.totalProviders.toString(), currentComposer, 0)
                HorizontalDivider()
                StatRow("Annonces", stats.totalListings.toString(), currentComposer, 0)
                HorizontalDivider()
                StatRow("Annonces actives", stats.activeListings.toString(), currentComposer, 0)
                HorizontalDivider()
                StatRow("Annonces en attente", stats.pendingListings.toString(), currentComposer, 0)
                HorizontalDivider()
                StatRow("Réservations", stats.totalReservations.toString(), currentComposer, 0)
                HorizontalDivider()
                StatRow("Revenus", "${stats.totalRevenu} XOF", currentComposer, 0)
            }
        }
        is ErrorState -> MessageWithAction(s.message.orEmpty(), AdminLoadAction(viewModel, 0) as () -> Unit, currentComposer, 0)
        else -> Loading()
    }
}

@Composable
private fun ApprovalsBody(viewModel: AdminDashboardViewModel) {
    val state by viewModel.approvalsState.collectAsState()
    when (val s: LoadState = state) {
        is LoadedState -> {
            @Suppress("UNCHECKED_CAST")
            val items = s.data as List<ApartmentListItem>
            if (items.isEmpty()) {
                MessageWithAction("Aucune annonce en attente.", AdminLoadAction(viewModel, 1) as () -> Unit, currentComposer, 0)
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    items(items, key = { it.id }) { item ->
                        ProviderListItem(
                            item,
                            ApartmentActionLambda(viewModel, item, 0) as () -> Unit,
                            ApartmentActionLambda(viewModel, item, 1) as () -> Unit,
                            currentComposer, 0,
                        )
                    }
                }
            }
        }
        is ErrorState -> MessageWithAction(s.message.orEmpty(), AdminLoadAction(viewModel, 1) as () -> Unit, currentComposer, 0)
        else -> Loading()
    }
}

@Composable
private fun SupportBody(viewModel: AdminDashboardViewModel, onOpenConversation: Function2<String, String, *>) {
    val state by viewModel.supportState.collectAsState()
    when (val s: LoadState = state) {
        is LoadedState -> {
            @Suppress("UNCHECKED_CAST")
            val items = s.data as List<SupportConversationItem>
            if (items.isEmpty()) {
                MessageWithAction("Aucune conversation de support.", AdminLoadAction(viewModel, 2) as () -> Unit, currentComposer, 0)
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    items(items, key = { it.id }) { conv ->
                        SupportConversationRow(conv, { onOpenConversation.invoke(conv.id, conv.clientName) }, currentComposer, 0)
                        HorizontalDivider()
                    }
                }
            }
        }
        is ErrorState -> MessageWithAction(s.message.orEmpty(), AdminLoadAction(viewModel, 2) as () -> Unit, currentComposer, 0)
        else -> Loading()
    }
}

/** Tab titles, in the order of ProviderScreenContent kind 0's sections (0 stats, 1 approvals, 2 support). */
private val adminTabs = listOf("Statistiques", "Approbations", "Support")

/** Admin dashboard: top bar with sign-out (onLogout after signOut), tab row and the selected section; toasts show as snackbars. */
fun AdminDashboardScreen(onOpenConversation: (String, String) -> Unit, onLogout: () -> Unit, viewModel: AdminDashboardViewModel, composer: Composer, changed: Int) =
    runComposable(composer) {
        val toast = viewModel.toast.collectAsState()
        val snackbarHostState = remember { SnackbarHostState() }
        // ClearToastEffect's job: show the pending toast as a snackbar, then clear it on the view model.
        LaunchedEffect(toast.value) {
            val message = toast.value
            if (message != null) {
                snackbarHostState.showSnackbar(message)
                viewModel.clearToast()
            }
        }
        // Saved, so that the tab is still selected when the admin comes back from a support chat.
        val selectedTab = rememberSaveable { mutableIntStateOf(0) }
        Scaffold(
            topBar = ScreenContentLambda(viewModel, 3, onLogout) as @Composable () -> Unit,
            snackbarHost = SnackbarHostContent(snackbarHostState, 0) as @Composable () -> Unit,
            content = ProviderScreenContent(viewModel, onOpenConversation, selectedTab, adminTabs, 0) as @Composable (PaddingValues) -> Unit,
        )
    }

/** Support chat with one user: title = the user's name; messages oldest first, scrolled to the newest; input row. */
fun SupportChatScreen(title: String, onBack: () -> Unit, viewModel: SupportAdminChatViewModel, composer: Composer, changed: Int) =
    runComposable(composer) {
        val state = viewModel.state.collectAsState()
        val listState = rememberLazyListState()
        LaunchedEffect(state.value.messages.size) { ScrollToLastMessage(listState, state) }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(title) },
                    navigationIcon = { IconButton(onClick = onBack, content = supportChatBackIcon as @Composable () -> Unit) },
                )
            },
            content = ProviderScreenLambda(listState, state, viewModel, 0) as @Composable (PaddingValues) -> Unit,
        )
    }
