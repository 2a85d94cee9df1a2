/*
 * Builds a per-gesture handler. It consumes the first event, reports that event's position to
 * onDown, and then consumes the release if the gesture is not cancelled.
 */
package app.contextmenu

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.text.style.D_2

internal fun AwaitPointerCoroutine(onDown: (Offset) -> Unit): suspend AwaitPointerEventScope.() -> Unit =
    {
        val down = D_2.d(this)
        down.consume()
        onDown(down.position)
        waitForUpOrCancellation(pass = PointerEventPass.Main)?.consume()
    }
