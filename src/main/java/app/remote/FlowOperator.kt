/*
 * Adapts several kinds of upstream into one cold Flow whose collect branches on the generator
 * code. Flow sources are collected through a MappingCollector with a per-branch number, an
 * Iterable is emitted element by element, a lone value is emitted once, and a suspend block is run
 * through flow().
 */
package app.remote

import app.data.mapping.MappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow

// `generator` selects what kind of upstream `source` holds and how it is collected.
class FlowOperator<T>(
    val generator: Int,
    val source: Any
) : Flow<T> {
    /**
     * Pairs the block with code 4, so collect runs it as a flow builder.
     */
    constructor(block: suspend FlowCollector<T>.() -> Unit) : this(4, block)
    override suspend fun collect(collector: FlowCollector<T>) {
        when (generator) {
            0 -> (source as Flow<Any?>).collect(MappingCollector(collector, 3))
            1 -> { (source as Iterable<Any?>).forEach { collector.emit(it as T) } }
            2 -> collector.emit(source as T)
            3 -> (source as Flow<*>).collect(MappingCollector(collector, 7))
            4 -> flow(source as suspend FlowCollector<T>.() -> Unit).collect(collector)
            else -> (source as SharedFlow<Any?>).collect(MappingCollector(collector, 8))
        }
    }
}
