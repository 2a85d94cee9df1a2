/**
 * R8 names in package W3: b_2 = app.ui.screens.ScreenContentLambda (the merged Function2 lambda class; kind 5 tab row,
 * kind 10 bookings error with retry); d_2.g = CommonComponents.LoadingIndicator, d_2.k = CommonComponents.CenteredContent.
 */
package W3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.CommonComponents

typealias b_2 = app.ui.screens.ScreenContentLambda

object d_2 {
    fun g(modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        CommonComponents.LoadingIndicator(modifier, composer, changed, mask)

    fun k(changed: Int, content: Any, composer: Composer, modifier: Modifier?) =
        CommonComponents.CenteredContent(changed, content, composer, modifier)
}
