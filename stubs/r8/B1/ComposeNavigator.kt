/** R8 names in package B1: h_2 = navigation-compose ComposeNavigator; j_2 = ComposeNavigatorDestinationBuilder(navigator, route KClass, content). */
package B1

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass
import r8bridge.lowered

typealias h_2 = ComposeNavigator

/** ComposeNavigatorDestinationBuilder(navigator, route, no type map, content), as composable<T>{} builds it. */
@Suppress("UNCHECKED_CAST")
fun j_2(navigator: ComposeNavigator, route: KClass<*>, content: Any): ComposeNavigatorDestinationBuilder =
    ComposeNavigatorDestinationBuilder(
        navigator, route, emptyMap(),
        lowered<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(content)
    )
