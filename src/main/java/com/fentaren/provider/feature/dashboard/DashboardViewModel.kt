/*
 * Loads the signed-in provider's dashboard data into a UiState in one of two ways. load switches
 * to a full loading state first, while refresh keeps the current content and raises isRefreshing
 * until the request ends. revenueVisible is a local switch that starts at true and is never
 * changed by loading.
 */
package com.fentaren.provider.feature.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import auth.DashboardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.remote.SupabaseRemoteSource
import state.ErrorState
import state.LoadedState
import state.LoadingState
import state.UiState

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val authRepository:      AuthRepository
) : ViewModel() {

    private val _state = MutableStateFlow<UiState>(LoadingState)
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _revenueVisible = MutableStateFlow(true)
    val revenueVisible: StateFlow<Boolean> = _revenueVisible.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    init { load() }

    fun load() {
        fetch(showLoading = true)
    }

    /**
     * Skips LoadingState, so the old content stays visible while isRefreshing is true.
     */
    fun refresh() {
        fetch(showLoading = false, markRefreshing = true)
    }

    /**
     * Flips the current value atomically through update; it makes no network call.
     */
    fun toggleRevenueVisibility() {
        _revenueVisible.update { !it }
    }

    private fun fetch(showLoading: Boolean, markRefreshing: Boolean = false) {
        // Returns before launching when there is no current user id, so neither state nor
        // isRefreshing changes.
        val providerId = (authRepository as SupabaseRemoteSource)
            .getCurrentUserId() ?: return

        viewModelScope.launch {
            if (showLoading) {
                _state.value = LoadingState
            }
            if (markRefreshing) {
                _isRefreshing.value = true
            }

            // A failed refresh also replaces already loaded content with ErrorState.
            dashboardRepository.fetchDashboard(providerId).fold(
                onSuccess = { data ->
                    _state.value = LoadedState(data)
                },
                onFailure = { e ->
                    _state.value = ErrorState(
                        e.message ?: "Impossible de charger votre tableau de bord"
                    )
                }
            )

            // Runs after either branch, so a refresh never leaves the flag stuck at true.
            if (markRefreshing) {
                _isRefreshing.value = false
            }
        }
    }
}
