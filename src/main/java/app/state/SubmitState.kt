/** The submit status's name for the load-state family (state.UiState): SubmitState.Loading is the same object as LoadState.LoadingState. */
package app.state

object SubmitState {
    @JvmField val Loading: state.LoadingState = state.LoadingState
}
