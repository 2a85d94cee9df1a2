/*
 * Seeks the transition to the current progress fraction, targeting the entry just below the top;
 * needs at least two entries.
 */
package app.progress

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import animation.SeekableState
import navigation.BackStackEntry

class ScrollToEnd(
    val scroller: SeekableState,
    val items: MutableState<List<BackStackEntry>>,
    val progress: MutableFloatState
) {

    suspend fun run() {
        val previous = items.value[items.value.size - 2]
        scroller.seekTo(progress.floatValue, previous)
    }
}
