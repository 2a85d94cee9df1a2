/** R8 name androidx.compose.ui.platform.h0_2(selector, kind, items) = a lazy-list key function: index -> selector(items[index]). */
package androidx.compose.ui.platform

class h0_2(private val selector: Function1<*, *>, @Suppress("unused") private val kind: Int, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (selector as (Any?) -> Any).invoke(items[index])
}
