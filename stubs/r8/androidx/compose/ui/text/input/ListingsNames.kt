/** R8 name s_2 in androidx.compose.ui.text.input: KeyboardType.Companion (KeyboardTypeNames, in AuthNames.kt) as the listing editor names it. */
package androidx.compose.ui.text.input

typealias s_2 = KeyboardTypeNames
