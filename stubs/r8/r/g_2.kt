/** R8 name r.g_2 = androidx.compose.animation.AnimatedContentScope. */
package r

typealias g_2 = androidx.compose.animation.AnimatedContentScope
