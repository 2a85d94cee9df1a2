package app.navigation

import kotlin.reflect.KClass
import androidx.compose.runtime.internal.ComposableLambda

/** Bottom navigation bar item for provider main tabs. */
data class BottomNavItem(
    val route: Any,
    val routeClass: KClass<out Any>,
    val label: String,
    val icon: ComposableLambda
)
