package app.state

/** The same load states as package state, under the names that the app.* files import. */
typealias UiState = state.UiState
typealias IdleState = state.IdleState
typealias LoadingState = state.LoadingState
typealias EmptyState = state.EmptyState
typealias LoadedState = state.LoadedState
typealias SuccessState = state.LoadedState
typealias ErrorState = state.ErrorState
