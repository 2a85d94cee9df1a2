/*
 * For every kind, including values above 8, the lambda reads items at the given index, discards
 * the element and returns null, so each item's result is null. An index outside the list throws
 * IndexOutOfBoundsException, and an index that is not a Number throws ClassCastException.
 */
package app.screens

// Touches the list item at the given index and yields no value.
class ListItemKeyLookup(
    val kind: Int,
    val items: List<*>
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        when (kind) {
            0 -> items[(index as Number).toInt()]
            1 -> items[(index as Number).toInt()]
            2 -> items[(index as Number).toInt()]
            3 -> items[(index as Number).toInt()]
            4 -> items[(index as Number).toInt()]
            5 -> items[(index as Number).toInt()]
            6 -> items[(index as Number).toInt()]
            7 -> items[(index as Number).toInt()]
            8 -> items[(index as Number).toInt()]
            else -> items[(index as Number).toInt()]
        }
        return null
    }
}
