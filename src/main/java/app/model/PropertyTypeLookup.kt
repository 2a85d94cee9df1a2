/*
 * Finds the PropertyType whose value equals the given string exactly, or returns null when none
 * matches.
 */
package app.model

object PropertyTypeLookup {
    fun from(value: String?): PropertyType? = PropertyType.entries.firstOrNull { it.value == value }
}
