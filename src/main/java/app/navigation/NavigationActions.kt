package app.navigation

import androidx.navigation.NavOptionsBuilder
import com.fentaren.provider.navigation.ProviderMainGraph
import com.fentaren.provider.navigation.ProviderRoute

// Navigation options that clear the back stack up to and including the given destination.
internal val popUpToLoginInclusive: NavOptionsBuilder.() -> Unit = {
    popUpTo(ProviderRoute.Login) { inclusive = true }
}

/**
 * Pops up to and including Splash, so it is not left on the back stack.
 */
internal val popUpToSplashInclusive: NavOptionsBuilder.() -> Unit = {
    popUpTo(ProviderRoute.Splash) { inclusive = true }
}

internal val popUpToRegisterInclusive: NavOptionsBuilder.() -> Unit = {
    popUpTo(ProviderRoute.Register) { inclusive = true }
}

/**
 * Targets the graph itself, so every destination inside it is popped too.
 */
internal val popUpToMainGraphInclusive: NavOptionsBuilder.() -> Unit = {
    popUpTo(ProviderMainGraph) { inclusive = true }
}

internal val sequenceIterator: (Sequence<Any?>) -> Iterator<Any?> = { it.iterator() }

internal val isNull: (Any?) -> Boolean = { it == null }

internal val isHyphen: (Char) -> Boolean = { it == '-' }

/**
 * Accepts the date/time separator in either case, 'T' or 't'.
 */
internal val isDateTimeSeparator: (Char) -> Boolean = { it == 'T' || it == 't' }

internal val isColon: (Char) -> Boolean = { it == ':' }

/**
 * Only ASCII '0'..'9'; Char.isDigit would also accept other Unicode digits.
 */
internal val isAsciiDigit: (Char) -> Boolean = { it in '0'..'9' }

/**
 * The NavOptionsBuilder lambdas of the root navigation, selected by [kind]: 6 pops Login, 1, 2 and
 * 4 pop Splash, 3 pops Register, 16 pops the main graph, 0 pops AdminDashboard (all inclusive).
 */
class NavigationActions(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            6 -> popUpToLoginInclusive(builder)
            1, 2, 4 -> popUpToSplashInclusive(builder)
            3 -> popUpToRegisterInclusive(builder)
            16 -> popUpToMainGraphInclusive(builder)
            else -> builder.popUpTo(ProviderRoute.AdminDashboard) { inclusive = true }
        }
    }
}
