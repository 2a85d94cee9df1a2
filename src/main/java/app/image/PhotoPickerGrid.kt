/** The listing editor's horizontal photo strip: LazyRow in the lowered shape the form calls (null/false slots = LazyRow's defaults). */
package app.image

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import r8bridge.runComposable

object PhotoPickerGrid {
    @Suppress("UNCHECKED_CAST")
    fun show(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        LazyRow(
            modifier = modifier ?: Modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment ?: Alignment.Top,
            content = content as LazyListScope.() -> Unit,
        )
    }
}
