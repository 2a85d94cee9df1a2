/*
 * Lays out caller content as a single vertically centered row inside a custom Layout, and
 * LabeledRowMeasurePolicy does the measuring. The row is padded horizontally by
 * LabelHorizontalPadding. The whole layout gets a minimum height and outer padding.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp

private class LabeledRowContent(
    private val minHeight: Dp,
    private val paddingValues: PaddingValues,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // defaultMinSize comes before padding, so the minimum height includes the padding. For
        // example, with minHeight 48.dp and 8.dp of padding at top and bottom, the row is left at
        // least 32.dp.
        Layout(
            content = {
                // Tagged so the measure policy can pick out the label row.
                Row(
                    modifier = Modifier
                        .layoutId("label")
                        .padding(horizontal = LabelHorizontalPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    content()
                }
            },
            modifier = Modifier
                .defaultMinSize(minHeight = minHeight)
                .padding(paddingValues),
            measurePolicy = LabeledRowMeasurePolicy
        )
    }
}
