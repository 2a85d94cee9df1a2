/** R8 names in androidx.compose.runtime: i1_2 = MutableIntState, d() = its intValue; getValue() = State.value. */
package androidx.compose.runtime

typealias i1_2 = MutableIntState

/** intValue. */
fun MutableIntState.d(): Int = intValue

/** State.value under its Java getter name. */
fun <T> State<T>.getValue(): T = value
