/*
 * Loads the signed-in provider's conversation list into one state flow and reloads it each time
 * the realtime conversations stream emits. Initial load, manual refresh and realtime triggers all
 * go through fetch. They differ only in whether LoadingState replaces the list first and whether
 * isRefreshing is toggled.
 */
package com.fentaren.provider.feature.messaging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import auth.MessagingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import state.ApprovalsUiState
import state.EmptyState
import state.ErrorState
import state.LoadedState
import state.LoadingState

@HiltViewModel
class ConversationsListViewModel @Inject constructor(
    private val messagingRepository: MessagingRepository,
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _state = MutableStateFlow<ApprovalsUiState>(LoadingState)
    val state: StateFlow<ApprovalsUiState> = _state.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    init {
        load()
        subscribeRealtime()
    }

    private fun fetch(showLoading: Boolean, markRefreshing: Boolean = false) {
        // The user id is read on every call, and with no user nothing happens, so the state stays
        // as it was.
        val providerId = authRepository.getCurrentUserId() ?: return
        viewModelScope.launch {
            if (showLoading) _state.value = LoadingState
            if (markRefreshing) _isRefreshing.value = true
            messagingRepository.getConversations(providerId)
                .onSuccess { _state.value = if (it.isEmpty()) EmptyState else LoadedState(it) }
                .onFailure { _state.value = ErrorState(it.message) }
            // Runs after either outcome, so the refresh indicator always clears once the request
            // returns.
            if (markRefreshing) _isRefreshing.value = false
        }
    }

    private fun subscribeRealtime() {
        // With no user at construction, no subscription is made and realtime reloads never happen.
        val providerId = authRepository.getCurrentUserId() ?: return
        viewModelScope.launch {
            messagingRepository.observeConversations(providerId).collect {
                // The event's content is ignored, and each emission triggers a full refetch that
                // keeps the current list on screen meanwhile.
                fetch(showLoading = false)
            }
        }
    }

    fun load() = fetch(showLoading = true)
    fun refresh() = fetch(showLoading = false, markRefreshing = true)
}
