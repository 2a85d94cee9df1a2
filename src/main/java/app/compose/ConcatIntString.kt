/** [s], then [i], then [s2]: the listing editor's "Photos (n/10)". */
package app.compose

fun concatIntString(i: Int, s: String, s2: String): String {
    return StringBuilder(s).append(i).append(s2).toString()
}
