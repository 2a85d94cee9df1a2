package app.contextmenu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.I_2
import app.common.ContextMenuContent

// Re-runs the menu composable with the captured arguments when its scope is recomposed.
internal fun ContentLambda(
    state: ContextMenuState,
    callback: () -> Unit,
    modifier: Modifier,
    content: ContextMenuContent,
    changedFlags: Int,
): (Composer, Int) -> Unit =
    { composer, _ ->
        I_2.a(state, callback, modifier, content, composer, updateChangedFlags(changedFlags or 1))
    }
