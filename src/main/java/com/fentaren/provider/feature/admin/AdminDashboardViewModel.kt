/*
 * Backs the admin dashboard with three separately loaded states: pending apartments awaiting
 * approval, global statistics and support conversations. All three are fetched once when the view
 * model is created. Each load method sets its flow to loading, then to Success or ErrorState,
 * inside viewModelScope. When reloads overlap, the one that finishes last sets the value. Approve
 * and reject report through a toast flow and, on success, refresh both approvals and stats, since
 * a decision changes each.
 */
package com.fentaren.provider.feature.admin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AdminRepository
import auth.AuthRepository
import state.LoadState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class AdminDashboardViewModel @Inject constructor(
    val adminRepository: AdminRepository,
    val authRepository: AuthRepository,
) : ViewModel() {

    private val _approvalsState    = MutableStateFlow<LoadState>(LoadState.LoadingState)
    val approvalsState: StateFlow<LoadState> = _approvalsState.asStateFlow()
    private val _globalStatsState  = MutableStateFlow<LoadState>(LoadState.LoadingState)
    val globalStatsState: StateFlow<LoadState> = _globalStatsState.asStateFlow()
    /**
     * Holds one pending message or null, and a new message replaces any not yet cleared. StateFlow
     * drops a value equal to the current one, so the same text set twice in a row emits once
     * unless clearToast ran in between.
     */
    private val _toast             = MutableStateFlow<String?>(null)
    val toast: StateFlow<String?> = _toast.asStateFlow()
    private val _supportState      = MutableStateFlow<LoadState>(LoadState.LoadingState)
    val supportState: StateFlow<LoadState> = _supportState.asStateFlow()

    init {
        loadApprovals()
        loadGlobalStats()
        loadSupportConversations()
    }

    fun loadApprovals() {
        viewModelScope.launch {
            _approvalsState.value = LoadState.LoadingState
            // runCatching turns any thrown exception into ErrorState, and a null message becomes
            // an empty string. The support and stats loads below follow the same pattern.
            _approvalsState.value = runCatching { adminRepository.getPendingApartments() }
                .fold({ LoadState.Success(it) }, { LoadState.ErrorState(it.message.orEmpty()) })
        }
    }

    fun loadSupportConversations() {
        viewModelScope.launch {
            _supportState.value = LoadState.LoadingState
            _supportState.value = runCatching { adminRepository.getSupportConversations() }
                .fold({ LoadState.Success(it) }, { LoadState.ErrorState(it.message.orEmpty()) })
        }
    }

    fun loadGlobalStats() {
        viewModelScope.launch {
            _globalStatsState.value = LoadState.LoadingState
            _globalStatsState.value = runCatching { adminRepository.getGlobalStats() }
                .fold({ LoadState.Success(it) }, { LoadState.ErrorState(it.message.orEmpty()) })
        }
    }

    fun approveApartment(id: String) {
        viewModelScope.launch {
            // On failure the toast takes the exception message as is; a null message leaves the
            // toast null, the same as cleared.
            runCatching { adminRepository.approveApartment(id) }
                .onSuccess { _toast.value = "Annonce approuvée."; loadApprovals(); loadGlobalStats() }
                .onFailure { _toast.value = it.message }
        }
    }

    fun rejectApartment(id: String) {
        viewModelScope.launch {
            runCatching { adminRepository.rejectApartment(id) }
                .onSuccess { _toast.value = "Annonce rejetée."; loadApprovals(); loadGlobalStats() }
                .onFailure { _toast.value = it.message }
        }
    }

    /**
     * onDone runs only after signOut returns normally; if signOut throws, the coroutine ends and
     * onDone is never called.
     */
    fun signOut(onDone: () -> Unit) {
        viewModelScope.launch {
            authRepository.signOut()
            onDone()
        }
    }

    /**
     * The UI calls this once it has shown a toast, so that a later identical message is emitted
     * again.
     */
    fun clearToast() { _toast.value = null }
}
