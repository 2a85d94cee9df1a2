/**
 * R8 names in androidx.compose.ui used by the listing editor's lowered form: q_2 = Modifier and the Alignment getters under their Java names (t_2 and f_2 are in AuthNames.kt).
 */
package androidx.compose.ui

typealias q_2 = Modifier

/** Alignment.Start. */
fun Alignment.Companion.getStart(): Alignment.Horizontal = Start

/** Alignment.CenterVertically. */
fun Alignment.Companion.getCenterVertically(): Alignment.Vertical = CenterVertically
