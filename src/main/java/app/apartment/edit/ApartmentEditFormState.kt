/*
 * Holds every editable field of one listing as plain immutable values, and changes are made by
 * copying it with one field replaced. Text fields, prices included, stay as String so the form can
 * keep partial input, and the English-named getters below expose the same stored fields under the
 * form's names.
 */
package app.apartment.edit

/**
 * Yes/no features are Booleans and every other feature, including prices, area and floor, is a
 * String, where the no-argument constructor uses an empty string for a blank field; images and
 * videoUrl default to an empty list and null, so a new form carries no media.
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
    // Media of a stored listing, read when the editor opens it
    val images: List<String> = emptyList(),
    val videoUrl: String? = null,
) {
    /** An empty form for a new listing: an apartment, available. */
    constructor() : this(
        name = "", typeBien = "appartement", ville = "", quartier = "", prix = "", prixParNuit = "",
        prixParJour = "", negotiable = false, description = "", whatsapp = "", disponible = true,
        apptTypeChambre = "", apptSuperficie = "", apptEtage = "", apptAscenseur = false,
        apptClimatisation = "", apptExposition = "", apptVentilation = "", apptIsolationSonore = "",
        apptBureau = false, apptSalleEau = "", logType = "", logDouche = "", logWc = "",
        logCloture = false, logEau = "",
    )

    // The form's names for the same fields.
    val propertyType: String get() = typeBien
    /**
     * Each getter is computed on every read and stores nothing, so copy, equals and hashCode see
     * only the constructor fields and an edit must change the underlying field.
     */
    val title: String get() = name
    val city: String get() = ville
    val neighborhood: String get() = quartier
    val monthlyPrice: String get() = prix
    val nightlyPrice: String get() = prixParNuit
    val dailyPrice: String get() = prixParJour
    /**
     * dynamicPricing reads the negotiable flag, so toggling one means copying negotiable.
     */
    val dynamicPricing: Boolean get() = negotiable
    /**
     * available mirrors disponible, which the no-argument constructor sets to true.
     */
    val available: Boolean get() = disponible
    val roomType: String get() = apptTypeChambre
    val area: String get() = apptSuperficie
    val floor: String get() = apptEtage
    val elevator: Boolean get() = apptAscenseur
    val airConditioning: String get() = apptClimatisation
    val office: Boolean get() = apptBureau
    val bathroom: String get() = apptSalleEau
    val housingType: String get() = logType
    val shower: String get() = logDouche
    val toilet: String get() = logWc
    val fence: Boolean get() = logCloture
    val water: String get() = logEau
}
