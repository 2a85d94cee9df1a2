/*
 * Pairs a name with a count; data class equality compares both fields.
 */
package app.ui.components

data class LabelKey(
    val name: String,
    val count: Int
)
