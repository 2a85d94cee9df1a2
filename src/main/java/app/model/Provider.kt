package app.model

data class Provider(
    val id: String,
    val nom: String?,
    val prenom: String?,
    val telephone: String?,
    val whatsapp: String?,
    val entreprise: String?,
    val statut: String?,
    val photoUrl: String?,
    val isAdmin: Boolean,
    val isVerified: Boolean
) {
    /**
     * Prenom before nom, nulls skipped: prenom "Ana", nom null gives "Ana". Both missing or blank
     * gives "Propriétaire".
     */
    val displayName: String
        get() = listOf(prenom, nom)
            .filterNotNull()
            .joinToString(" ")
            .ifBlank { "Propriétaire" }
}
