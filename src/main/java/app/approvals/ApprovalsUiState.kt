package app.approvals

/** The generic spelling of state.UiState; T names the data that a loaded state holds. */
interface ApprovalsUiState<out T> {
    typealias Loading = state.LoadingState
    typealias LoadingState = state.LoadingState
    typealias EmptyState = state.EmptyState
    typealias Success = state.LoadedState
    typealias LoadedState = state.LoadedState
    typealias Error = state.ErrorState
    typealias ErrorState = state.ErrorState
}

typealias LoadingState = state.LoadingState
typealias LoadedState = state.LoadedState
typealias ErrorState = state.ErrorState
