package app.contextmenu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Menu item whose label is resolved during composition; a blank label is rejected.
internal fun LabeledContentBox(
    label: @Composable () -> String,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
): @Composable (ContextMenuItemStyle) -> Unit =
    { style ->
        val text = label()
        if (text.isBlank()) {
            // Whitespace-only text counts as blank. The check runs on every composition because
            // the label can change.
            throw IllegalStateException("Label must not be blank")
        }
        ContextMenuItem(text, enabled, style, modifier, onClick)
    }
