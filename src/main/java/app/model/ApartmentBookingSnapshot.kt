/*
 * Nullable apartment details stored with a booking; title returns name.
 */
package app.model

data class ApartmentBookingSnapshot(
    val id: String,
    val name: String?,
    val ville: String?,
    val firstImage: String?
) {
    val title: String? get() = name
}
