/** R8 names in androidx.compose.foundation: p_2.i(composer) = rememberScrollState(), p_2.l(modifier, state) = verticalScroll(state), p_2.c = background(color, shape), p_2.d = border(width, color, shape). */
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import r8bridge.runComposable

object p_2 {
    /** modifier.background(color, shape) (psc). */
    fun c(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /** modifier.border(width, color, shape) (psc). */
    fun d(modifier: Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /** rememberScrollState(). */
    fun i(composer: Composer): ScrollState {
        var state: ScrollState? = null
        runComposable(composer) { state = rememberScrollState() }
        return state!!
    }

    /** modifier.verticalScroll(state). */
    fun l(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
