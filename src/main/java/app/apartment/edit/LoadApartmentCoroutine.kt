/*
 * Loads one apartment into the edit state: it marks loading, fetches by id from the repository,
 * then ends in an error carrying the exception's message, an error for a missing apartment, or a
 * filled form with success. Each change goes through update on the view model's state flow, so
 * fields not named in copy, such as pending picks and edit mode, keep their values.
 */
package app.apartment.edit

import com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadApartmentCoroutine(
    private val model: ApartmentEditViewModel,
    private val apartmentId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before the fetch so the screen can show progress while the repository call is
        // pending.
        model._state.update {
            it.copy(loadState = ApprovalsUiState.Loading)
        }
        val result = model.apartmentRepository.getApartment(apartmentId)
        val exception = result.exceptionOrNull()
        // A failed result stops here, leaving the form and images as they were.
        val apartment = if (exception == null) {
            result.getOrNull()
        } else {
            model._state.update {
                it.copy(loadState = ApprovalsUiState.Error(throwableMessage(exception)))
            }
            return
        }
        // A successful result can still carry null, which is reported as not found.
        if (apartment == null) {
            model._state.update {
                it.copy(loadState = ApprovalsUiState.Error("Annonce introuvable."))
            }
            return
        }
        model._state.update { state ->
            state.copy(
                form = ApartmentEditFormState(
                    name = apartment.name.orEmpty(),
                    typeBien = apartment.typeBien.label,
                    ville = apartment.city,
                    quartier = apartment.district,
                    prix = apartment.price.toLong().toString(),
                    prixParNuit = apartment.pricePerNight?.toString().orEmpty(),
                    prixParJour = apartment.pricePerDay?.toString().orEmpty(),
                    negotiable = apartment.negotiable,
                    description = apartment.description.orEmpty(),
                    whatsapp = apartment.whatsapp,
                    disponible = apartment.available,
                    apptTypeChambre = apartment.roomType.orEmpty(),
                    apptSuperficie = apartment.surface?.toString().orEmpty(),
                    apptEtage = apartment.floor.orEmpty(),
                    apptAscenseur = apartment.elevator,
                    apptClimatisation = apartment.airConditioning.orEmpty(),
                    apptIsolationSonore = apartment.soundInsulation.orEmpty(),
                    apptSalleEau = apartment.bathroom.orEmpty(),
                    apptCuisine = apartment.kitchen.orEmpty(),
                    apptBureau = apartment.office,
                    logType = apartment.logType.orEmpty(),
                    logDouche = apartment.logShower.orEmpty(),
                    logWc = apartment.logToilet.orEmpty(),
                    logCloture = apartment.logFence,
                    logParking = apartment.logParking,
                    logEau = apartment.logWater.orEmpty(),
                ),
                existingImages = apartment.images,
                existingVideoUrl = apartment.videoUrl,
                loadState = ApprovalsUiState.Success(Unit),
            )
        }
    }
}
