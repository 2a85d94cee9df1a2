/*
 * Wraps material3 OutlinedTextField so callers pass plain values for label, keyboard type,
 * password masking, an optional suffix and line counts. maxLines alone decides both single-line
 * mode and the line cap.
 */
package app.ui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Labelled single-line text field; [isPassword] masks the input. The listing editor also gives a
 * [suffix] (unit) and, for its description, [minLines]/[maxLines] (more than one line = multi-line).
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
    isPassword: Boolean = false,
    suffix: String? = null,
    minLines: Int = 1,
    maxLines: Int = 1,
) {
    // With maxLines 1, 0 or less, singleLine is true and the cap becomes 1. With maxLines 5, the
    // field is multi-line and capped at 5 lines. minLines must not exceed that cap, and a null
    // suffix leaves the suffix slot empty.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        modifier = modifier,
        singleLine = maxLines <= 1,
        minLines = minLines,
        maxLines = if (maxLines <= 1) 1 else maxLines,
        suffix = suffix?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    )
}
