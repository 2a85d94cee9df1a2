/*
 * Lists apartments with status "en_attente", oldest first, and attaches each one's provider name
 * from one batched providers query.
 */
package app.remote

import app.screens.ApartmentListItem
import com.fentaren.provider.data.repository.ApartmentAdminDto
import com.fentaren.provider.data.repository.ProviderNameDto
import io.github.jan.supabase.postgrest.from
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

internal suspend fun SupabaseDataSource.loadPendingApartments(): Result<List<ApartmentListItem>> = runCatching {
    val apartments = supabase.from("apartments")
        .select(
            columns = Columns.raw(
                "id,type_bien,quartier,ville,provider_id",
            ),
        ) {
            filter { eq("statut", "en_attente") }
            order("created_at", Order.ASCENDING)
        }
        .decodeList<ApartmentAdminDto>()

    // Returning here skips the providers query when no apartment is pending.
    if (apartments.isEmpty()) return@runCatching emptyList()

    // Null provider ids are dropped and duplicates merged, so one query covers all apartments;
    // with no ids the map is empty and no query runs.
    val providerMap = apartments.mapNotNull { it.providerId }
        .distinct()
        .takeIf { it.isNotEmpty() }
        ?.let { ids ->
            supabase.from("providers")
                .select(columns = Columns.raw("id,prenom,nom")) {
                    filter { isIn("id", ids) }
                }
                .decodeList<ProviderNameDto>()
                .associateBy { it.id }
        }
        ?: emptyMap()

    apartments.map { dto ->
        val provider = dto.providerId?.let(providerMap::get)
        // With prenom "Awa" and nom null this gives "Awa"; with both null it gives "", not
        // "Inconnu", which only covers a provider missing from the map.
        val providerLabel = provider?.let { "${it.prenom.orEmpty()} ${it.nom.orEmpty()}".trim() }
            ?: "Inconnu"
        // "studio" becomes "Studio"; a null type shows as "Annonce".
        val displayType = dto.typeBien?.replaceFirstChar { char ->
            char.uppercaseChar()
        } ?: "Annonce"

        ApartmentListItem(
            id = dto.id,
            title = displayType,
            address = dto.quartier.orEmpty(),
            date = dto.ville.orEmpty(),
            provider = providerLabel,
        )
    }
}
