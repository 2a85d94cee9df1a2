/*
 * Keeps one conversation's chat screen in a single StateFlow of ChatUiState, keyed by the
 * conversationId route argument. Construction starts a one-time fetch and a realtime subscription
 * side by side. That fetch, the subscription, send and appendMessage all merge messages into the
 * LoadedState list, deduplicated by id, so a message seen twice shows once. Draft text, the
 * sending flag and an error string sit beside the list, and a load or send failure only sets
 * error. Every change goes through _state.update, so concurrent coroutines cannot overwrite each
 * other's edits.
 */
package com.fentaren.provider.feature.messaging

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.ui.ChatUiState
import app.model.Message
import auth.AuthRepository
import auth.MessagingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.LoadedState
import state.LoadingState

@HiltViewModel
class ChatViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val messagingRepository: MessagingRepository,
    private val authRepository: AuthRepository,
) : ViewModel() {

    /**
     * A missing route argument makes error() throw IllegalStateException during construction.
     */
    private val conversationId: String = savedStateHandle["conversationId"]
        ?: error("conversationId manquant dans la route Conversation")

    /**
     * Status stays LoadingState until a fetch, realtime event or send succeeds, so a failed load
     * with no traffic leaves it loading with error set.
     */
    private val _state = MutableStateFlow(ChatUiState(status = LoadingState, draft = "", sending = false, error = null))
    val state: StateFlow<ChatUiState> = _state.asStateFlow()

    /**
     * Read once at construction and never refreshed afterwards.
     */
    val currentUserId: String? = authRepository.getCurrentUserId()

    init {
        // The two coroutines race, and the merge logic in each keeps the result correct whichever
        // finishes first.
        loadInitial()
        listenToRealtime()
    }


    // Ajoute le message sauf s'il est déjà présent (même messageId).
    fun appendMessage(message: Message) {
        // A status that is not LoadedState counts as an empty list, so appending during loading
        // yields LoadedState([message]), which loadInitial later keeps.
        _state.update { current ->
            val currentMessages = ((current.status as? LoadedState)?.data as? List<Message>).orEmpty()
            if (currentMessages.any { it.id == message.id }) current
            else current.copy(status = LoadedState(currentMessages + message))
        }
    }
    private fun listenToRealtime() {
        viewModelScope.launch {
            // Collects until viewModelScope is cancelled. Messages arriving while still loading
            // start a new LoadedState holding only those messages; the first fetch keeps them.
            messagingRepository.observeNewMessages(conversationId).collect { newMessage ->
                _state.update { current ->
                    val currentMessages = ((current.status as? LoadedState)?.data as? List<Message>).orEmpty()
                    if (currentMessages.any { it.id == newMessage.id }) current
                    else current.copy(status = LoadedState(currentMessages + newMessage))
                }
            }
        }
    }

    private fun loadInitial() {
        viewModelScope.launch {
            messagingRepository.getMessages(conversationId)
                .onSuccess { messages ->
                    // Messages that arrived or were sent meanwhile are kept after the fetched ones.
                    _state.update { current ->
                        val added = ((current.status as? LoadedState)?.data as? List<Message>).orEmpty()
                        // Fetched [a, b] merged with already-held [b, c] gives [a, b, c], with the
                        // fetched order first and duplicates dropped.
                        current.copy(status = LoadedState(messages + added.filter { m -> messages.none { it.id == m.id } }))
                    }
                }
                .onFailure { error ->
                    _state.update {
                        // Status is left as it was, so any messages already shown stay visible.
                        it.copy(error = error.message ?: "Impossible de charger les messages")
                    }
                }
        }
    }

    fun dismissError() {
        _state.update { it.copy(error = null) }
    }

    fun send() {
        val content = _state.value.draft.trim()
        // "  hi " is sent as "hi", while an all-blank draft or a send already in flight returns
        // without doing anything.
        if (content.isEmpty() || _state.value.sending) return

        // This is set before launching, so a second call made before the request ends sees sending
        // = true and returns.
        _state.update { it.copy(sending = true) }

        viewModelScope.launch {
            messagingRepository.sendMessage(conversationId, content)
                .onSuccess { newMessage ->
                    _state.update { current ->
                        val currentMessages =
                            ((current.status as? LoadedState)?.data as? List<Message>).orEmpty()
                        // The draft is cleared only on success, and on failure it is kept so the
                        // text can be resent.
                        current.copy(
                            sending = false,
                            draft = "",
                            // The realtime insert may have added the message already.
                            status = if (currentMessages.any { it.id == newMessage.id }) current.status
                            else LoadedState(currentMessages + newMessage),
                        )
                    }
                }
                .onFailure { error ->
                    _state.update {
                        it.copy(error = error.message ?: "Échec de l'envoi du message",
                            sending = false)
                    }
                }
        }
    }

    fun setDraft(value: String) {
        // Stores the raw text, and trimming happens only in send.
        _state.update { it.copy(draft = value) }
    }

}
