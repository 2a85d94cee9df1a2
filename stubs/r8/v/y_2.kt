/** R8 name v.y_2 = LazyListState. */
package v

typealias y_2 = androidx.compose.foundation.lazy.LazyListState
