/** Sets one text field of the listing editor's form: [field] selects it (numbers as ApartmentEditUpdateHandler sends them). */
package app.data.mapping

import app.apartment.edit.ApartmentEditFormState

/**
 * Holds the new text and the field number; invoke never alters the form it receives, since every
 * branch returns a copy.
 */
class ApartmentEditStringUpdater(
    private val value: String,
    private val field: Int,
) : (ApartmentEditFormState) -> ApartmentEditFormState {
    /**
     * Numbers not listed, such as 24 or any below 10, fall to else and write typeBien. Example:
     * field 14 with value "5000" gives a copy whose prixParJour is "5000", all other fields kept.
     */
    override fun invoke(form: ApartmentEditFormState): ApartmentEditFormState = when (field) {
        10 -> form.copy(description = value)
        11 -> form.copy(logType = value)
        12 -> form.copy(logWc = value)
        13 -> form.copy(apptTypeChambre = value)
        14 -> form.copy(prixParJour = value)
        15 -> form.copy(whatsapp = value)
        16 -> form.copy(apptSuperficie = value)
        17 -> form.copy(logDouche = value)
        18 -> form.copy(quartier = value)
        19 -> form.copy(prix = value)
        20 -> form.copy(apptClimatisation = value)
        21 -> form.copy(prixParNuit = value)
        22 -> form.copy(logEau = value)
        23 -> form.copy(apptEtage = value)
        25 -> form.copy(apptSalleEau = value)
        26 -> form.copy(name = value)
        27 -> form.copy(ville = value)
        else -> form.copy(typeBien = value)
    }
}
