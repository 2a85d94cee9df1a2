/**
 * R8 name androidx.compose.ui.text.input.t_2 = KeyboardType; t_2.b = KeyboardType.Companion, of which
 * the lowered code reads only Number and Phone, as raw Ints (KeyboardType's value is private).
 */
package androidx.compose.ui.text.input

object t_2 {
    @JvmField val b: KeyboardTypeNames = KeyboardTypeNames
}

/** KeyboardType.Companion under the names the lowered code reads. */
object KeyboardTypeNames {
    // Explicit JVM names: with the mangled default names the compiler emitted a broken call here.
    /** KeyboardType.Number, as its raw Int. */
    @JvmName("number")
    fun getNumber_PjHm6EE(): Int = KeyboardType.Number.hashCode()
    /** KeyboardType.Phone, as its raw Int. */
    @JvmName("phone")
    fun getPhone_PjHm6EE(): Int = KeyboardType.Phone.hashCode()
}
