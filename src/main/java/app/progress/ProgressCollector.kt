/*
 * Collects a progress flow while moving between the top two back stack entries. It resets
 * progress, pushes the top entry and then the one below it, and finishes the top entry when the
 * flow completes.
 */
package app.progress

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import navigation.BackStackEntry

class ProgressCollector(
    val store: ProgressHost,
    val progress: MutableFloatState,
    val items: MutableState<List<BackStackEntry>>,
    val loading: MutableState<Boolean>
) {

    suspend fun collect(collected: Flow<Any?>) {
        progress.floatValue = 0f
        // Needs at least two entries: an empty list throws at !!, and a single entry throws at the
        // index below.
        val target = items.value.lastOrNull()!!
        store.push(target)
        val previous = items.value[items.value.size - 2]
        store.push(previous)

        try {
            collected.collect(ProgressUpdater(loading, 0, progress))
            loading.value = false
            store.finish(target, false)
        } catch (e: CancellationException) {
            // Cancellation only clears loading and skips finish.
            loading.value = false
        }
    }
}
