/*
 * Holds the JSON body for updating an apartment listing, built with kotlinx.serialization so that
 * each property is written under the key named in its @SerialName. The basic listing fields are
 * required. The optional pricing details and the two groups of detail fields, with keys prefixed
 * appt_ and log_, are nullable and default to null.
 */
package com.fentaren.provider.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default Json settings, properties that default to null may be missing when decoding and
 * are left out when encoding. videoUrl has no default, so its key must be present, though its
 * value may be null. prix is a Double, while the per-night and per-day prices are Long.
 */
@Serializable
data class ApartmentUpdateDto(
    val name: String,
    @SerialName("type_bien") val typeBien: String,
    @SerialName("categorie") val categorie: String,
    @SerialName("listing_type") val listingType: String,
    @SerialName("duration_type") val durationType: String,
    @SerialName("billing_mode") val billingMode: String,
    @SerialName("ville") val ville: String,
    @SerialName("quartier") val quartier: String,
    @SerialName("prix") val prix: Double,
    @SerialName("prix_par_nuit") val prixParNuit: Long? = null,
    @SerialName("prix_par_jour") val prixParJour: Long? = null,
    @SerialName("negotiable") val negotiable: Boolean? = null,
    @SerialName("video_url") val videoUrl: String?,
    @SerialName("description") val description: String? = null,
    @SerialName("whatsapp") val whatsapp: String,
    @SerialName("disponible") val disponible: Boolean,
    @SerialName("images") val images: List<String>,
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
    @SerialName("log_type") val logType: String? = null,
    @SerialName("log_douche") val logDouche: String? = null,
    @SerialName("log_wc") val logWc: String? = null,
    @SerialName("log_cloture") val logCloture: Boolean? = null,
    @SerialName("log_eau") val logEau: String? = null
)
