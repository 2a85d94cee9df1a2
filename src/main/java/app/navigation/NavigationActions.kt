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
