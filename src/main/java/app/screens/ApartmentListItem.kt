package app.screens

/** A listing awaiting approval (title = property type, address = quartier, date = ville); Java reads the fields. */
data class ApartmentListItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val address: String,
    @JvmField val date: String,
    @JvmField val provider: String,
)
