/**
 * The guest chat screen and the Messages tab's list. Their bodies are the lowered lambdas of the first
 * commit: ProviderScreenLambda kind 4 (messages) and 5 (conversations), ScreenContentLambda kind 15
 * (draft field) and AdminContentLambda's default kind (back button). Java reaches them through the
 * facade ChatComposablesKt.java.
 */
@file:JvmName("ChatScreens")

package app.messaging.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.screens.AdminContentLambda
import app.screens.ProviderScreenLambda
import app.ui.screens.ScreenContentLambda
import com.fentaren.provider.feature.messaging.ChatViewModel
import com.fentaren.provider.feature.messaging.ConversationsListViewModel
import state.LoadedState

/** A conversation: title and back arrow, the messages (mine told apart, scrolled to the newest), the draft field. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(title: String, onBack: () -> Unit, viewModel: ChatViewModel) {
    val state = viewModel.state.collectAsState()
    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }
    val error = state.value.error
    // The error shows in a snackbar that can be dismissed, then is cleared on the view model.
    LaunchedEffect(error) {
        if (error != null) {
            snackbarHostState.showSnackbar(error, withDismissAction = true)
            viewModel.dismissError()
        }
    }
    // Each time the list grows, it scrolls to the newest message.
    val count = ((state.value.status as? LoadedState)?.data as? List<*>)?.size ?: 0
    LaunchedEffect(count) {
        if (count > 0) listState.animateScrollToItem(count - 1)
    }
    val userId = viewModel.currentUserId.orEmpty()
    val backButton = remember(onBack) { AdminContentLambda(18, onBack) }
    val inputBar = remember(viewModel, state) { ScreenContentLambda(viewModel, 15, state) }
    val messages = remember(listState, userId, state) { ProviderScreenLambda(listState, userId, state as MutableState<*>, 4) }
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(title) }, navigationIcon = { backButton.invoke(currentComposer, 0) })
        },
        bottomBar = { inputBar.invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        messages.invoke(padding, currentComposer, 0)
    }
}

/** The provider's conversations, pull to refresh; a tap opens one with (id, guest name). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConversationsList(onOpen: (String, String) -> Unit, viewModel: ConversationsListViewModel) {
    val state = viewModel.state.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val body = remember(onOpen, viewModel, state) { ProviderScreenLambda(onOpen, viewModel, state as MutableState<*>, 5) }
    PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = viewModel::refresh, modifier = Modifier.fillMaxSize()) {
        body.invoke(this, currentComposer, 0)
    }
}
