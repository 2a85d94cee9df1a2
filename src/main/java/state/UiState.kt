package state

/**
 * The load state of a screen or of one operation: idle, loading, empty, loaded with its data, or
 * an error with its message. The code names it several ways (UiState, LoadState, SaveState,
 * ApprovalsUiState, Loading/LoadingState, Success/LoadedState, Error/ErrorState); every
 * name is the same five states.
 */
sealed interface UiState : LoadState, SaveState, app.approvals.ApprovalsUiState<Nothing> {
    typealias Loading = LoadingState
    typealias Empty = EmptyState
    typealias Success = LoadedState
    typealias Error = ErrorState
}

sealed interface LoadState {
    typealias Idle = IdleState
    typealias LoadingState = state.LoadingState
    typealias Success = LoadedState
    typealias ErrorState = state.ErrorState
}

sealed interface SaveState {
    typealias Loading = LoadingState
    typealias Error = ErrorState
}

data object IdleState : UiState

data object LoadingState : UiState

data object EmptyState : UiState

data class LoadedState(val data: Any?) : UiState

data class ErrorState(@JvmField val message: String?) : UiState

typealias ApprovalsUiState = UiState
