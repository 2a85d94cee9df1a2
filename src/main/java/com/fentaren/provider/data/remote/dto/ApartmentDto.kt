/*
 * Decodes a property listing from a JSON payload with snake_case keys and turns it into the app's
 * Apartment model. kotlinx.serialization fills the DTO, using @SerialName to map each key to its
 * property. toApartment is then called on the decoded instance and resolves every nullable field
 * in a single pass. No state is shared, and the only required order is decode first, then convert.
 */
package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model.Apartment
import app.model.PropertyType

/**
 * Only id and providerId have no default, so they are the only keys that must be present; every
 * other key may be missing and then decodes to null. In toApartment, a missing rating becomes 0.0
 * with a count of 0, a missing image list becomes empty, and a missing disponible becomes true,
 * unlike every other Boolean, which becomes false. The price fields behave differently: prix falls
 * back to 0.0, but prixParNuit, prixParJour and all text fields of the appt and log groups stay
 * null. For the property type, if typeBien is null or PropertyType.from gives null for it,
 * categorie is tried next. For example, typeBien null with a categorie that from resolves yields
 * that categorie's type, and if both give null the type is APPARTEMENT.
 */
@Serializable
data class ApartmentDto(
    val id: String,
    @SerialName("provider_id") val providerId: String,
    val name: String? = null,
    @SerialName("type_bien") val typeBien: String? = null,
    val categorie: String? = null,
    val ville: String? = null,
    val quartier: String? = null,
    val prix: Double? = null,
    @SerialName("prix_par_nuit") val prixParNuit: Long? = null,
    @SerialName("prix_par_jour") val prixParJour: Long? = null,
    @SerialName("listing_type") val listingType: String? = null,
    val negotiable: Boolean? = null,
    @SerialName("video_url") val videoUrl: String? = null,
    val description: String? = null,
    val whatsapp: String? = null,
    val disponible: Boolean? = null,
    val suspended: Boolean? = null,
    val images: List<String>? = null,
    @SerialName("created_at") val createdAt: String? = null,
    val statut: String? = null,
    @SerialName("rating_average") val ratingAverage: Double? = null,
    @SerialName("rating_count") val ratingCount: Int? = null,
    // Appartement uniquement.
    @SerialName("appt_type_chambre") val apptTypeChambre: String? = null,
    @SerialName("appt_superficie") val apptSuperficie: Int? = null,
    @SerialName("appt_etage") val apptEtage: String? = null,
    @SerialName("appt_ascenseur") val apptAscenseur: Boolean? = null,
    @SerialName("appt_exposition") val apptExposition: String? = null,
    @SerialName("appt_climatisation") val apptClimatisation: String? = null,
    @SerialName("appt_ventilation") val apptVentilation: String? = null,
    @SerialName("appt_isolation_sonore") val apptIsolationSonore: String? = null,
    @SerialName("appt_bureau") val apptBureau: Boolean? = null,
    @SerialName("appt_salle_eau") val apptSalleEau: String? = null,
    // Logement / Chambre uniquement.
    @SerialName("log_type") val logType: String? = null,
    @SerialName("log_douche") val logDouche: String? = null,
    @SerialName("log_wc") val logWc: String? = null,
    @SerialName("log_cloture") val logCloture: Boolean? = null,
    @SerialName("log_eau") val logEau: String? = null
) {
    /**
     * Convertit le DTO en modèle : les champs absents retombent sur une valeur
     * par défaut (chaîne vide, 0, false, liste vide).
     */
    fun toApartment() = Apartment(
        id = id, providerId = providerId, name = name,
        // `typeBien` en priorité, sinon `categorie`, sinon APPARTEMENT.
        typeBien = PropertyType.from(typeBien) ?: PropertyType.from(categorie) ?: PropertyType.APPARTEMENT,
        ville = ville.orEmpty(),
        quartier = quartier.orEmpty(),
        prix = prix ?: 0.0,
        prixParNuit = prixParNuit,
        prixParJour = prixParJour,
        negotiable = negotiable ?: false,
        videoUrl = videoUrl,
        description = description,
        whatsapp = whatsapp.orEmpty(),
        // Considéré disponible si le champ est absent.
        disponible = disponible ?: true,
        suspended = suspended ?: false,
        images = images ?: emptyList(),
        statut = statut,
        ratingAverage = ratingAverage ?: 0.0,
        ratingCount = ratingCount ?: 0,
        apptTypeChambre = apptTypeChambre,
        apptSuperficie = apptSuperficie,
        apptEtage = apptEtage,
        apptAscenseur = apptAscenseur ?: false,
        apptExposition = apptExposition,
        apptClimatisation = apptClimatisation,
        apptVentilation = apptVentilation,
        apptIsolationSonore = apptIsolationSonore,
        apptBureau = apptBureau ?: false,
        apptSalleEau = apptSalleEau,
        logType = logType,
        logDouche = logDouche,
        logWc = logWc,
        logCloture = logCloture ?: false,
        logEau = logEau
    )
}
