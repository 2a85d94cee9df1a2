package app.model

/** How a booking is priced: per night, per 24 h or per month (stored as per_night, per_24h, per_month). */
enum class BillingMode {
    PER_NIGHT,
    PER_24H,
    PER_MONTH;

    companion object {
        fun from(raw: String?): BillingMode = BillingModeParser.from(raw)
    }
}
