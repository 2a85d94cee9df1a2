/*
 * An immutable apartment listing with price, availability, rating, and detail fields for
 * apartments and other housing. Read-only getters expose some fields under the names the listing
 * screens use, and Listing names the same type.
 */
package app.model

data class Apartment(
    val id: String,
    val providerId: String,
    val name: String?,
    val typeBien: PropertyType,
    val ville: String,
    val quartier: String,
    val prix: Double,
    val prixParNuit: Long?,
    val prixParJour: Long?,
    val negotiable: Boolean,

    val videoUrl: String?,
    val description: String?,
    val whatsapp: String,

    val disponible: Boolean,
    val suspended: Boolean,
    val images: List<String>,

    val statut: String?,
    val ratingAverage: Double,
    val ratingCount: Int,

    // ✅ Appartement
    val apptTypeChambre: String?,
    val apptSuperficie: Int?,
    val apptEtage: String?,
    val apptAscenseur: Boolean,
    val apptExposition: String?,
    val apptClimatisation: String?,
    val apptVentilation: String?,
    val apptIsolationSonore: String?,
    val apptBureau: Boolean,
    val apptSalleEau: String?,

    // ✅ Logement
    val logType: String?,
    val logDouche: String?,
    val logWc: String?,
    val logCloture: Boolean,
    val logEau: String?
) {
    // The listing card's names for the same fields.
    val photos: List<String> get() = images
    val type: PropertyType get() = typeBien
    /**
     * Both title and apartmentTitle return the nullable name, so callers must handle null.
     */
    val title: String? get() = name
    val apartmentTitle: String? get() = name
    val city: String get() = ville
    val district: String get() = quartier
    /**
     * price returns prix only, and prixParNuit and prixParJour are not consulted.
     */
    val price: Double get() = prix
    val rating: Double get() = ratingAverage
    val reviewCount: Int get() = ratingCount
    val isSuspended: Boolean get() = suspended
    /**
     * isVisible follows disponible alone, so a suspended listing can still report visible.
     */
    val isVisible: Boolean get() = disponible
}

/** The listings screens' name for an apartment. */
typealias Listing = Apartment
