/**
 * R8 names in package A1 for the NavOptionsBuilder members whose writes R8 inlined to private
 * fields, which no public member sets line for line: d = popUpToId (set through popUpTo(id)),
 * e and f = popUpTo's inclusive and saveState flags.
 */
package A1

import androidx.navigation.NavOptionsBuilder
import java.util.WeakHashMap

// The builder keeps inclusive and saveState private; these remember what the inlined popUpTo wrote.
private val popUpFlags = WeakHashMap<NavOptionsBuilder, BooleanArray>()
private fun NavOptionsBuilder.flags() = popUpFlags.getOrPut(this) { BooleanArray(2) }
private fun NavOptionsBuilder.applyPopUpTo() {
    val f = flags()
    popUpTo(popUpToId) { inclusive = f[0]; saveState = f[1] }
}

/** NavOptionsBuilder.popUpToId (set through popUpTo(id)). */
var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) { popUpTo(value) {}; popUpFlags[this] = BooleanArray(2) }

/** The popUpTo inclusive flag of NavOptionsBuilder. */
var NavOptionsBuilder.e: Boolean
    get() = flags()[0]
    set(value) { flags()[0] = value; applyPopUpTo() }

/** The popUpTo saveState flag of NavOptionsBuilder. */
var NavOptionsBuilder.f: Boolean
    get() = flags()[1]
    set(value) { flags()[1] = value; applyPopUpTo() }
