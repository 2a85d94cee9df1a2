/** R8 name e0.f_2 = ImageVector. */
package e0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
