/**
 * More Composer members under the R8 names the listing editor's lowered form calls (f, a0, e0, k
 * and o0 are in AuthNames.kt): s = endReplaceGroup, C() = inserting, r = endNode,
 * y = currentCompositionLocalMap; A0_2 = CompositionLocalMap.
 */
package androidx.compose.runtime

typealias A0_2 = CompositionLocalMap

/** endReplaceGroup(). */
fun Composer.s() = endReplaceGroup()

/** inserting. */
fun Composer.C(): Boolean = inserting

/** endNode(). */
fun Composer.r() = endNode()

/** currentCompositionLocalMap. */
fun Composer.y(): CompositionLocalMap = currentCompositionLocalMap
