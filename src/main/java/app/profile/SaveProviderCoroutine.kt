/*
 * Saves provider data with the first name replaced by a fallback, then copies that name into
 * view-model state. State changes only after the repository call, setting saveState to an error or
 * to loaded.
 */
package app.profile

import app.error.ErrorMapper
import app.model.Provider
import app.state.ErrorState
import app.state.LoadedState
import com.fentaren.provider.feature.profile.ProfileViewModel
import kotlinx.coroutines.flow.update

/**
 * Saves the provider with [fallbackName] as first name. [fallbackName] also replaces a missing
 * or blank WhatsApp number.
 */
internal suspend fun saveProviderCoroutine(
    viewModel: ProfileViewModel,
    providerData: Provider,
    fallbackName: String,
) {
    val provider = run {
        // For example, a whatsapp of null or "  " becomes fallbackName, while "123" is kept.
        val safe = providerData.copy(
            firstName = fallbackName,
            whatsapp = providerData.whatsapp?.let { if (it.isBlank()) fallbackName else it } ?: fallbackName,
        )
        safe
    }
    val error = viewModel.providerRepository.upsertProvider(provider).exceptionOrNull()
    if (error != null) {
        viewModel._state.update { it.copy(saveState = ErrorState(ErrorMapper.map(error))) }
        return
    }
    // Only firstName is copied into state, so a replaced whatsapp value does not appear there.
    viewModel._state.update {
        it.copy(
            provider = it.provider?.copy(firstName = fallbackName),
            saveState = LoadedState(Unit),
        )
    }
}
