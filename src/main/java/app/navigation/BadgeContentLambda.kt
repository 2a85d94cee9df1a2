package app.navigation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

/** Lowered form of [navigationBadge]: the badge content for [count] as a (BoxScope, Composer, Int) lambda. */
class BadgeContent(private val count: Int, private val kind: Int = 0) : (BoxScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        (navigationBadge(count) as (BoxScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }
}
