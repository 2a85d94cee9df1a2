/*
 * Holds a guest's id, name parts and phone, all nullable except id.
 */
package app.model

data class GuestSnapshot(
    val id: String,
    val nom: String?,
    val prenom: String?,
    val telephone: String?
) {
    /**
     * The English-named getters map back to the stored fields: firstName reads prenom and lastName
     * reads nom.
     */
    val firstName: String? get() = prenom
    val lastName: String? get() = nom
    val phone: String? get() = telephone
}
