package io.ktor.network.sockets

import androidx.navigation.NavOptionsBuilder
import app.navigation.popUpToLoginInclusive
import app.navigation.popUpToRegisterInclusive

/**
 * Merged lambda class that R8 placed in this package. Kinds 28 and 29 are the NavOptionsBuilder
 * lambdas of RouteNavigationAction ids 10 (ResetPassword -> Login: pops Login) and 3 (Register ->
 * Splash: pops Register). Kinds 23, 25, 26, 27 (list item keys) belong to the list screens.
 */
class b_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            28 -> popUpToLoginInclusive(argument as NavOptionsBuilder)
            else -> popUpToRegisterInclusive(argument as NavOptionsBuilder)
        }
    }
}
