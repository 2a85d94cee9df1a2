package app.navigation

import T.f_2
import kotlin.reflect.KClass

/** Bottom navigation bar item for provider main tabs. */
data class BottomNavItem(
    val route: Any,
    val routeClass: KClass<out Any>,
    val label: String,
    val icon: f_2
)
