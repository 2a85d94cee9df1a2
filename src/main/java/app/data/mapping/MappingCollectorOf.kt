package app.data.mapping

import kotlinx.coroutines.flow.FlowCollector

/** MappingCollector over a typed downstream (a FlowCollector<T>; R8 had erased the type). */
@Suppress("UNCHECKED_CAST")
fun MappingCollector(downstream: FlowCollector<*>, kind: Int): MappingCollector =
    MappingCollector(downstream as FlowCollector<Any?>, kind)
