/*
 * Sets a seekable transition's starting point. A positive fraction seeks toward the current
 * target. Zero snaps to the item under the mutex when a transition exists and either state differs
 * from it.
 */
package app.progress

import animation.MutexSupport
import animation.SeekableState
import animation.SnapToEntry
import navigation.BackStackEntry

class SelectionAnimator(
    val startFraction: Float,
    val target: SeekableState,
    val item: BackStackEntry
) {

    suspend fun run() {
        // A negative fraction matches neither check, so nothing happens.
        if (startFraction > 0f) {
            target.seekTo(startFraction, target.targetState.value)
        }
        if (startFraction == 0f) {
            target.transition?.let { job ->
                if (
                    target.currentState.value != item ||
                    target.targetState.value != item
                ) {
                    MutexSupport.runLocked(target.mutex, SnapToEntry(null, item, target, job))
                }
            }
        }
    }
}
