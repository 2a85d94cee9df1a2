package app.remote

/** Suppression d’une ligne par identifiant, résultat encapsulé dans un Result. */
class DeleteRowById(
    private val store: ApartmentRemoteSource,
    private val rowId: String,
) {
    /**
     * Any thrown exception, cancellation included, becomes a failed Result.
     */
    suspend fun run(): Result<Unit> = runCatching {
        store.apartmentsQuery().delete { filter { eq("id", rowId) } }
    }
}
