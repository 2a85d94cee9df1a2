package app.navigation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import r8bridge.lowered

/** Lowered form of [navigationBadge]: the badge content for [count] as a (BoxScope, Composer, Int) lambda. */
class BadgeContent(private val count: Int, private val kind: Int = 0) : (BoxScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        lowered<(BoxScope, Composer, Int) -> Unit>(navigationBadge(count)).invoke(scope, composer, changed)
    }
}
