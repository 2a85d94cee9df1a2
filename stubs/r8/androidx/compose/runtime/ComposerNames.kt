/**
 * R8 names in androidx.compose.runtime: p_2 = Composer, u_2 = ComposerImpl (used through the Composer
 * interface), and the Composer members that lowered code calls by their R8 names.
 */
package androidx.compose.runtime

typealias p_2 = Composer
typealias u_2 = Composer

/** startRestartGroup(key). */
fun Composer.c0(key: Int): Composer = startRestartGroup(key)

/** shouldExecute(parametersChanged, flags), R8 order reversed. */
fun Composer.S(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** changedInstance(value). */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** changed(Int). */
fun Composer.d(value: Int): Boolean = changed(value)

/** rememberedValue(). */
fun Composer.P(): Any? = rememberedValue()

/** updateRememberedValue(value). */
fun Composer.l0(value: Any?) = updateRememberedValue(value)

/** skipToGroupEnd(). */
fun Composer.V() = skipToGroupEnd()

/** endRestartGroup(). */
fun Composer.t(): ScopeUpdateScope? = endRestartGroup()

/** startReplaceableGroup(key). */
@Suppress("DEPRECATION")
fun Composer.b0(key: Int) = startReplaceableGroup(key)

/** ComposerImpl.end(isNode): endNode() for a node, else the end of a replace(able) group. */
@Suppress("DEPRECATION")
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** compositeKeyHashCode (the Long key hash; lowered code takes its hashCode()). */
val Composer.V_3: Long get() = compositeKeyHashCode

/** MutableState. */
typealias j0_2<T> = MutableState<T>

/** The restart block of a recompose scope: writing it is updateScope(block). */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Any?
    get() = null
    set(value) { updateScope(value as (Composer, Int) -> Unit) }

/** Composer.Companion. */
val Composer.Companion.a_4: Composer.Companion get() = this

/** Composer.Companion.Empty, by its Java getter name. */
fun Composer.Companion.getEmpty(): Any = Empty
