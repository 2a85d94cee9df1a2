package app.model

data class Provider(
    val id: String,
    val lastName: String?,
    val firstName: String?,
    val phone: String?,
    val whatsapp: String?,
    val company: String?,
    val status: String?,
    val photoUrl: String?,
    val isAdmin: Boolean,
    val isVerified: Boolean
) {
    /** The providers columns' names (nom, prenom) and the callers' other names of these fields. */
    val nom get() = lastName
    val prenom get() = firstName
    val avatarUrl get() = photoUrl
    val providerId get() = id
    fun displayName() = displayName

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
