/**
 * R8 names in package Z3 = the state.UiState family: f_2 UiState, d_2 LoadingState, a_2 EmptyState, b_2 ErrorState,
 * e_2 LoadedState (its payload read as `a`), c_2 IdleState; `X.a` on the objects is the instance itself.
 */
package Z3

typealias f_2 = state.UiState
typealias d_2 = state.LoadingState
typealias a_2 = state.EmptyState
typealias b_2 = state.ErrorState
typealias e_2 = state.LoadedState
typealias c_2 = state.IdleState

val state.LoadingState.a: state.LoadingState get() = this
val state.EmptyState.a: state.EmptyState get() = this
val state.IdleState.a: state.IdleState get() = this

/** LoadedState.data. */
val state.LoadedState.a: Any? get() = data
