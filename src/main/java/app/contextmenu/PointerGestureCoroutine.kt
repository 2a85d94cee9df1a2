package app.contextmenu

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

// Opens the context menu at the press position of each gesture.
internal fun PointerGestureCoroutine(menuState: ContextMenuState): suspend PointerInputScope.() -> Unit =
    {
        awaitEachGesture(AwaitPointerCoroutine(openContextMenuAt(menuState)))
    }
