/**
 * R8 names in androidx.compose.ui used by the auth screens: t_2 = Modifier (t_2.a_4 = the empty
 * Modifier companion), f_2 = Alignment (f_2.a = Alignment.Companion, .start = Start).
 */
package androidx.compose.ui

typealias t_2 = Modifier

/** The Modifier companion (the empty modifier). */
val Modifier.Companion.a_4: Modifier.Companion get() = this

typealias f_2 = Alignment

/** Alignment.Companion. */
val Alignment.Companion.a: Alignment.Companion get() = this

/** Alignment.Start. */
val Alignment.Companion.start: Alignment.Horizontal get() = Start
