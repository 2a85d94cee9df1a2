/*
 * Qualifies each value with the pair's first element: (t, [a, b]) gives "t.a,t.b".
 */
package app.remote

internal object ColumnListJoiner : (Pair<*, Iterable<*>>) -> String {
    override fun invoke(item: Pair<*, Iterable<*>>): String =
        item.second.joinToString(",") { value -> "${item.first}.$value" }
}
