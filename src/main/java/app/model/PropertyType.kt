package app.model

/** Kind of listing; [value] is what the `type_bien` column and the editor's category hold. */
enum class PropertyType(val value: String) {
    APPARTEMENT("appartement"),
    LOGEMENT("logement");

    companion object {
        fun from(value: String?): PropertyType? = PropertyTypeLookup.from(value)
    }
}
