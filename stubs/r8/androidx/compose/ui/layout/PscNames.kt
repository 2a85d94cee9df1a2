/** R8 name androidx.compose.ui.layout.W_2 = MeasurePolicy. */
package androidx.compose.ui.layout

typealias W_2 = MeasurePolicy
