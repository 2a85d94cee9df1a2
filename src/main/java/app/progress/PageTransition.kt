/*
 * Suspends to return a seekable transition to a back stack entry. When that entry is not the
 * current state, it animates toward it under the state's mutex if a transition is running.
 * Otherwise it tweens the fraction back to zero.
 */
package app.progress

import animation.AnimateToEntry
import animation.Animations
import animation.MutexSupport
import animation.SeekableState
import animation.TimedTransition
import common.IndexedCallback
import coroutines.LaunchScope
import navigation.BackStackEntry

class PageTransition(
    val target: SeekableState,
    val item: BackStackEntry,
    val job: TimedTransition
) {

    suspend fun run(state: LaunchScope) {
        if (target.currentState.value != item) {
            target.transition?.let { running ->
                MutexSupport.runLocked(target.mutex, AnimateToEntry(null, item, target, running))
            }
            return
        }

        // Nanoseconds become milliseconds: 300_000_000 ns gives 300 ms, so a fraction of 0.4
        // tweens over 120 ms.
        val duration = (job.totalDurationNanos.value as Number).toLong() / 1_000_000L
        val start = target.fraction.floatValue
        // Animate the fraction back to zero over its share of the total duration.
        val animation = Animations.tween(
            durationMillis = (target.fraction.floatValue * duration).toInt()
        )
        Animations.animate(
            start = start,
            finish = 0f,
            animation = animation,
            block = IndexedCallback(state, target, item, 2)
        )
    }
}
