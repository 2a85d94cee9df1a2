/** Alignment.Center under its Java getter name (getCenter()). */
package androidx.compose.ui

fun Alignment.Companion.getCenter(): Alignment = Center
