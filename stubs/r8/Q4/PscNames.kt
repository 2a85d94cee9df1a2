/** R8 name Q4.I_2.a = kotlin.Unit. */
package Q4

object I_2 {
    @JvmField val a: Unit = Unit
}
