/*
 * Saves an edited first name, last name and company for a provider. Blank values become null, and
 * the changed copy of the given provider is upserted. On success, the same three values are
 * applied to the provider already in state, editing ends and profileSaveState becomes loaded. On
 * failure, only profileSaveState changes, to the mapped error.
 */
package app.profile

import app.approvals.ErrorState
import app.approvals.LoadedState
import app.model.Provider
import app.util.ErrorMapper
import com.fentaren.provider.feature.profile.ProfileViewModel
import kotlinx.coroutines.flow.update

suspend fun updateProviderProfile(
    viewModel: ProfileViewModel,
    prenom: String,
    nom: String,
    entreprise: String,
    currentProvider: Provider
) {
    // Blank inputs are stored as null.
    val effectiveFirstName = if (prenom.isBlank()) null else prenom
    val effectiveLastName = if (nom.isBlank()) null else nom
    val effectiveCompany = if (entreprise.isBlank()) null else entreprise
    val updated = currentProvider.copy(
        lastName = effectiveLastName,
        firstName = effectiveFirstName,
        company = effectiveCompany
    )
    val result = viewModel.providerRepository.upsertProvider(updated)
    if (result.isSuccess) {
        // If state holds no provider, the provider stays null even after a successful save.
        viewModel._state.update { cur ->
            cur.copy(
                provider = cur.provider?.copy(
                    lastName = effectiveLastName,
                    firstName = effectiveFirstName,
                    company = effectiveCompany
                ),
                isEditingProfile = false,
                profileSaveState = LoadedState(Unit)
            )
        }
    } else {
        val error = result.exceptionOrNull()!!
        viewModel._state.update { cur -> cur.copy(profileSaveState = ErrorState(ErrorMapper.map(error))) }
    }
}
