/** The profile card's names for the shared form components in app.ui.components. */
package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/** = app.ui.components.AppTextField. */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Text,
) = app.ui.components.AppTextField(value, onValueChange, label, modifier, keyboardType)

/** = app.ui.components.AppButton. */
@Composable
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier, isLoading: Boolean, flag: Boolean) =
    app.ui.components.AppButton(text, onClick, modifier, isLoading, flag)
