/*
 * Drives one admin support chat, identified by the conversation id taken from the navigation
 * route. On creation it fetches the full message list and opens a Realtime subscription, and every
 * insert triggers another full fetch. The message list in state is therefore replaced each time,
 * never appended to. Sending only clears the input and tracks isSending; the sent message reaches
 * the list through that subscription's reload. All UI state lives in one SupportAdminChatUiState
 * flow changed through update.
 */
package com.fentaren.provider.feature.admin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.remote.SupabaseDataSource
import app.screens.SupportAdminChatUiState
import auth.AdminRepository
import com.fentaren.provider.navigation.ProviderRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.jan.supabase.postgrest.query.filter.FilterOperator
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.realtime.postgresChangeFlow
import io.github.jan.supabase.realtime.realtime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SupportAdminChatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val adminRepository: AdminRepository,
) : ViewModel() {

    /**
     * toRoute decodes the typed SupportAdminChat route arguments stored in the SavedStateHandle.
     */
    private val args = savedStateHandle.toRoute<ProviderRoute.SupportAdminChat>()
    private val conversationId = args.conversationId

    /**
     * Starts in loading so the UI shows progress until the first fetch completes.
     */
    private val _state = MutableStateFlow(SupportAdminChatUiState(isLoading = true))
    val state: StateFlow<SupportAdminChatUiState> = _state.asStateFlow()

    init {
        loadMessages()
        subscribeToMessages()
    }

    /**
     * Each call launches its own fetch, so with several inserts close together the fetch that
     * finishes last sets the list. A success also clears any earlier error.
     */
    private fun loadMessages() {
        viewModelScope.launch {
            runCatching { adminRepository.getSupportMessages(conversationId) }
                .onSuccess { messages -> _state.update { it.copy(messages = messages, isLoading = false, error = null) } }
                .onFailure { e -> _state.update { it.copy(isLoading = false, error = e.message) } }
        }
    }

    /**
     * Listens over a Supabase Realtime channel for messages inserted into this
     * conversation and reloads the messages on each insert.
     */
    private fun subscribeToMessages() {
        // The cast throws ClassCastException unless the injected repository is a
        // SupabaseDataSource.
        val repo = adminRepository as SupabaseDataSource  // used to access Supabase client
        // The channel name includes the conversation id, so each chat gets its own channel.
        val channel = repo.supabase.realtime.channel("admin-support-$conversationId") {}
        // subscribe runs when collection starts, and unsubscribe runs when it ends, which happens
        // when viewModelScope is cancelled. An error in the flow ends collection without changing
        // state.
        channel.postgresChangeFlow<PostgresAction.Insert>(schema = "public") {
            table = "support_messages"
            // Server-side filter: only inserts whose conversation_id equals this conversation
            // reach the flow.
            filter("conversation_id", FilterOperator.EQ, conversationId)
        }
            .map { it.record }
            .onStart { channel.subscribe() }
            .onCompletion { channel.unsubscribe() }
            .onEach { loadMessages() }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun onInputChange(v: String) {
        _state.update { it.copy(input = v) }
    }

    fun send() {
        // A blank result after trimming returns with state untouched, so typed whitespace stays in
        // the input.
        val text = _state.value.input.trim()
        if (text.isBlank()) return

        // The input is cleared before the network call and is not restored on failure; sendError
        // carries the failure instead.
        _state.update { it.copy(input = "", isSending = true, sendError = null) }
        viewModelScope.launch {
            runCatching { adminRepository.sendSupportMessage(conversationId, text) }
                .onSuccess { _state.update { it.copy(isSending = false) } }
                .onFailure { e -> _state.update { it.copy(isSending = false, sendError = e.message) } }
        }
    }
}
