package app.profile

import com.fentaren.provider.feature.profile.ProfileViewModel

/**
 * Signs out and calls [onDone] only when sign-out succeeds.
 */
internal suspend fun signOutCoroutine(viewModel: ProfileViewModel, onDone: () -> Unit) {
    val result = viewModel.authRepository.signOut()
    // On failure onDone is never called and nothing is recorded in state.
    if (result.isFailure) {
        return
    }
    onDone()
}
