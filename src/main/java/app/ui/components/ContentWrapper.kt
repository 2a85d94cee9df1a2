/*
 * Puts a badge over the notifications tab content. The caller's badge lambda and the shared
 * ProviderScreens.notificationsLambda are each converted by lowered into BoxScope composables and
 * handed to BadgedBox inside runComposable.
 */
package app.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.ProviderScreens
import r8bridge.runComposable
import r8bridge.lowered

/** Outlined call of the "Alertes" tab icon: BadgedBox(badge, modifier) around ProviderScreens.notificationsLambda. */
object ContentWrapper {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(changed: Int, badge: Any, composer: Composer, modifier: Modifier?) {
        // changed is accepted but not read, and a null modifier falls back to the plain Modifier.
        runComposable(composer) {
            BadgedBox(
                badge = lowered<@Composable BoxScope.() -> Unit>(badge),
                modifier = modifier ?: Modifier,
                content = lowered<@Composable BoxScope.() -> Unit>(ProviderScreens.notificationsLambda),
            )
        }
    }
}
