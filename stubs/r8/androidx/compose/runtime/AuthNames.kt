/**
 * More Composer members under their R8 names, as the auth screens' lowered code calls them:
 * f = changed(Any?), j = consume, a0 = startReplaceGroup, e0 = startReusableNode, U = inserting,
 * k = createNode, o0 = useNode, l() = currentCompositionLocalMap, X / A() / q = startDefaults /
 * defaultsInvalid / endDefaults.
 */
package androidx.compose.runtime

/** changed(value). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** consume(local). */
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/** startReplaceGroup(key). */
fun Composer.a0(key: Int) = startReplaceGroup(key)

/** startReusableNode(). */
fun Composer.e0() = startReusableNode()

/** inserting. */
val Composer.U: Boolean get() = inserting

/** createNode(factory). */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

/** useNode(). */
fun Composer.o0() = useNode()

/** currentCompositionLocalMap. */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** startDefaults(). */
fun Composer.X() = startDefaults()

/** defaultsInvalid. */
fun Composer.A(): Boolean = defaultsInvalid

/** endDefaults(). */
fun Composer.q() = endDefaults()

/** Composer.Empty read as a property of the companion. */
val Composer.Companion.empty: Any get() = Empty
