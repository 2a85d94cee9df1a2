/*
 * Parses without regard to case; null or unknown input, such as "weekly", yields PER_NIGHT.
 */
package app.model

object BillingModeParser {
    fun from(raw: String?): BillingMode =
        when (raw?.lowercase()) {
            "per_24h" -> BillingMode.PER_24H
            "per_month" -> BillingMode.PER_MONTH
            else -> BillingMode.PER_NIGHT
        }
}
