package app.apartment.edit

/**
 * Immutable snapshot of the edit form, changed only through copy. Prices, surface and floor stay
 * Strings so text fields keep exactly what was typed.
 */
data class ApartmentEditFormState(
    // Base
    val name: String,
    val typeBien: String,
    val ville: String,
    val quartier: String,
    val prix: String,
    val prixParNuit: String,
    val prixParJour: String,
    val negotiable: Boolean,
    val description: String,
    val whatsapp: String,
    val disponible: Boolean,
    // Apartment
    val apptTypeChambre: String,
    val apptSuperficie: String,
    val apptEtage: String,
    val apptAscenseur: Boolean,
    val apptClimatisation: String,
    val apptExposition: String,
    val apptVentilation: String,
    val apptIsolationSonore: String,
    val apptBureau: Boolean,
    val apptSalleEau: String,
    val logType: String,
    val logDouche: String,
    val logWc: String,
    val logCloture: Boolean,
    val logEau: String,
)
