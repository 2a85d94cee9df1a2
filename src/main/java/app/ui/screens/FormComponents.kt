/**
 * Shared form/status composables, in the lowered shape their Kotlin and Java callers use: error
 * message with retry, centered text, toolbar section, labelled text field and loading button (the
 * last two also as source-level composables for ScreenLambda).
 */
package app.ui.screens

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.KeyboardType
import app.ui.components.AppButton
import app.ui.components.AppTextField
import app.ui.components.CommonComponents
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import r8bridge.runComposable

object FormComponents {
    /** The message in the error colour, and a "Réessayer" button when [onRetry] is given (mask bit 1: modifier defaulted). */
    @JvmStatic
    fun ErrorMessage(message: String?, modifier: Modifier?, onRetry: Function0<*>?, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            Column(
                modifier = (modifier ?: Modifier).padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(text = message ?: "", color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                if (onRetry != null) {
                    Button(onClick = { onRetry.invoke() }) { Text("R\u00e9essayer") }
                }
            }
        }

    /** [text] centred in the available space. */
    @JvmStatic
    fun CenteredText(text: String, modifier: Modifier?, composer: Composer, changed: Int) =
        runComposable(composer) {
            Box((modifier ?: Modifier).fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(text = text, textAlign = TextAlign.Center)
            }
        }

    /** A bold [title] over its [subtitle], centred (an empty list's message); mask bit 2 = modifier defaulted. */
    @JvmStatic
    fun TitleWithSubtitle(title: String, subtitle: String, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            Column(
                (if (mask and 4 != 0) Modifier else modifier ?: Modifier).fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = title, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                Text(text = subtitle, textAlign = TextAlign.Center)
            }
        }

    /** Same as [CommonComponents.CenteredContent] (the same outlined (changed, content, composer, modifier) shape). */
    @JvmStatic
    fun ToolbarSection(changed: Int, content: Any, composer: Composer, modifier: Modifier?) =
        CommonComponents.CenteredContent(changed, content, composer, modifier)

    /** Labelled text field ([AppTextField]); [isPassword] masks the input. */
    @Composable
    fun FormTextField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        modifier: Modifier = Modifier,
        keyboardType: KeyboardType = KeyboardType.Text,
        isPassword: Boolean = false,
    ) = AppTextField(value, onValueChange, label, modifier, keyboardType, isPassword)

    /**
     * [FormTextField] in its lowered shape. imeAction and the two flags are left at their defaults by
     * every caller's mask; suffix, minLines and maxLines count where their mask bits (10, 11, 12: one
     * original parameter was pruned before them) are clear.
     */
    @Suppress("UNCHECKED_CAST")
    fun FormTextField(
        value: String, onValueChange: Function1<*, *>, label: String, modifier: Modifier?, keyboardType: KeyboardType, imeAction: Int,
        isPassword: Boolean, flag1: Boolean, flag2: Boolean, suffix: String?, minLines: Int, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = runComposable(composer) {
        AppTextField(
            value, { (onValueChange as Function1<String, Any?>).invoke(it) }, label, modifier ?: Modifier,
            keyboardType, isPassword,
            suffix = if (mask and 1024 != 0) null else suffix,
            minLines = if (mask and 2048 != 0) 1 else minLines,
            maxLines = if (mask and 4096 != 0) 1 else maxLines,
        )
    }

    /**
     * [FormTextField] under the listing editor's name, with the keyboard type as its raw Int
     * (KeyboardType's value; mask bit 4 = default text keyboard).
     */
    fun textField(
        value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier?, keyboardType: Int, imeAction: Int,
        isPassword: Boolean, flag1: Boolean, flag2: Boolean, suffix: String?, minLines: Int, maxLines: Int,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = FormTextField(
        value, onValueChange, label, modifier,
        if (mask and 16 != 0) KeyboardType.Text else keyboardTypes.firstOrNull { it.hashCode() == keyboardType } ?: KeyboardType.Text,
        imeAction, isPassword, flag1, flag2, suffix, minLines, maxLines, composer, changed, changed1, mask,
    )

    private val keyboardTypes = listOf(
        KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email,
        KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
    )

    /**
     * A choice among [options] as a row of chips, each showing [label] of its option; tapping one
     * hands it to [onSelect]. Lowered shape (options, selected, onSelect, modifier, label, composer, changed).
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun optionSelector(
        options: List<String>, selected: String, onSelect: (String) -> Unit, modifier: Modifier?, label: (String) -> String,
        composer: Composer, changed: Int,
    ) = runComposable(composer) {
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in options) {
                FilterChip(selected = option == selected, onClick = { onSelect(option) }, label = { Text(label(option)) })
            }
        }
    }

    /** Primary button with a spinner while [isLoading] ([AppButton]). */
    @Composable
    fun LoadingButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, isLoading: Boolean, flag: Boolean) =
        AppButton(text, onClick, modifier, isLoading, flag)

    /** [LoadingButton] in its lowered shape. */
    fun LoadingButton(text: String, onClick: Function0<*>, modifier: Modifier?, isLoading: Boolean, flag: Boolean, composer: Composer, changed: Int) =
        runComposable(composer) { AppButton(text, { onClick.invoke() }, modifier ?: Modifier, isLoading, flag) }

    /** [LoadingButton] under the listing editor's name. */
    fun primaryButton(text: String, onClick: Function0<*>, modifier: Modifier?, isLoading: Boolean, flag: Boolean, composer: Composer, changed: Int) =
        LoadingButton(text, onClick, modifier, isLoading, flag, composer, changed)
}
