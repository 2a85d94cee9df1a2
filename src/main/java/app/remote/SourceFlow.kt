package app.remote

import kotlinx.coroutines.flow.Flow

/** The upstream that FlowOperator kind 3 filters for non-null values. */
typealias SourceFlow = Flow<*>
