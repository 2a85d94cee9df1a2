/*
 * Loads the profile screen's data through three repository calls in sequence: first the provider
 * record, then the review stats, then the basic verification profile. Each result is written into
 * the view model's state flow as it arrives. The provider step sets loadState to loading first and
 * then to loaded or error. The stats and verification steps run whatever the provider step's
 * outcome, and they leave state unchanged when their own fetch fails.
 */
package app.profile

import app.approvals.ErrorState
import app.approvals.LoadedState
import app.approvals.LoadingState
import app.model.Provider
import app.util.ErrorMapper
import com.fentaren.provider.feature.profile.ProfileViewModel
import kotlinx.coroutines.flow.update

suspend fun loadProfile(viewModel: ProfileViewModel, providerId: String) {
    viewModel._state.update { cur -> cur.copy(loadState = LoadingState) }

    val profileResult = viewModel.providerRepository.fetchProvider(providerId)
    if (profileResult.isSuccess) {
        // A missing provider record falls back to an empty one for this id.
        val provider = profileResult.getOrNull()
            ?: Provider(providerId, null, null, null, null, null, null, null, false, false)
        // The editable phone, name and company fields are seeded from the record, and null values
        // are shown as empty strings.
        viewModel._state.update { cur ->
            cur.copy(
                loadState = LoadedState(provider),
                provider = provider,
                telephone = provider.phone ?: "",
                prenom = provider.firstName ?: "",
                nom = provider.lastName ?: "",
                entreprise = provider.company ?: ""
            )
        }
    } else {
        val error = profileResult.exceptionOrNull()!!
        viewModel._state.update { cur -> cur.copy(loadState = ErrorState(ErrorMapper.map(error))) }
    }

    val statsResult = viewModel.dashboardRepository.fetchReviews(providerId)
    if (statsResult.isSuccess) {
        val stats = statsResult.getOrNull()
        viewModel._state.update { cur -> cur.copy(stats = stats) }
    }

    val lastReq = viewModel.verificationRepository.fetchBasicProfile(providerId)
    if (lastReq.isSuccess) {
        val last = lastReq.getOrNull()
        viewModel._state.update { cur -> cur.copy(lastVerifRequest = last) }
    }
}
