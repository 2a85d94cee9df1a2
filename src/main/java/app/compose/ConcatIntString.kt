/** concatIntString, moved out of the not-built MiscHelpersKt.kt because the listing editor uses it ("Photos (n/10)"). */
package app.compose

fun concatIntString(i: Int, s: String, s2: String): String {
    return StringBuilder(s).append(i).append(s2).toString()
}
