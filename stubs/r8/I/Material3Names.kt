/**
 * R8 names in package I (material3) used by the lowered screens: C1_2.a = CircularProgressIndicator,
 * E1_2.g = IconButton, E1_2.j = TextButton, E1_2.m/o = MaterialTheme.colorScheme/typography,
 * J2.b = Text(String, ...), P0_2.a = Icon(ImageVector, ...), q1_2.a = OutlinedTextField (String),
 * f0_2 = ColorScheme (fields a primary, q onSurface, s onSurfaceVariant, w error, as packed colours),
 * M2_2 = Typography (fields g titleLarge, i titleSmall, k bodyMedium, l bodySmall, o labelSmall),
 * h0_2.a = LocalColorScheme, N2_2.a = LocalTypography. Colours arrive as their packed Long; the
 * $default masks say which arguments are given (a set bit = the library's default).
 */
package I

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import r8bridge.runComposable
import r8bridge.lowered

typealias f0_2 = ColorScheme
typealias M2_2 = Typography

val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()

val Typography.g: TextStyle get() = titleLarge
val Typography.i: TextStyle get() = titleSmall
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.o: TextStyle get() = labelSmall

object h0_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}

object N2_2 {
    @JvmField val a: ProvidableCompositionLocal<Typography> = LocalTypography
}

private fun packed(color: Long): Color = Color(color.toULong())

object C1_2 {
    /** CircularProgressIndicator(modifier, ...); mask bit 0 = modifier defaulted (the others stay defaults). */
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) { CircularProgressIndicator(modifier = if (mask and 1 != 0) Modifier else modifier ?: Modifier) }
}

@Suppress("UNCHECKED_CAST")
object E1_2 {
    /** IconButton(onClick, modifier, enabled, colors, content); mask bits 1 modifier, 2 enabled. */
    @JvmStatic
    fun g(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
                enabled = if (mask and 4 != 0) true else enabled,
                content = content as @Composable () -> Unit,
            )
        }

    /** TextButton(onClick, ..., content); only onClick and content are given (mask 510). */
    @JvmStatic
    fun j(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
                enabled = if (mask and 4 != 0) true else enabled,
                content = lowered<@Composable RowScope.() -> Unit>(content),
            )
        }

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun m(composer: Composer): ColorScheme = composer.consume(LocalColorScheme)

    /** MaterialTheme.typography. */
    @JvmStatic
    fun o(composer: Composer): Typography = composer.consume(LocalTypography)
}

object J2 {
    /**
     * Text(text, modifier, color, ..., fontWeight, ..., style). Mask bits follow Text's parameter
     * order: 1 modifier, 2 color, 5 fontWeight, 16 style; the slots this app never fills stay defaults.
     */
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        other: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = runComposable(composer) {
        Text(
            text = text,
            modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
            color = if (mask and 4 != 0) Color.Unspecified else packed(color),
            fontWeight = if (mask and 32 != 0) null else fontWeight,
            style = if (mask and 65536 != 0) androidx.compose.material3.LocalTextStyle.current else style ?: TextStyle.Default,
        )
    }
}

object P0_2 {
    /** Icon(imageVector, contentDescription, modifier, tint); mask bits 2 modifier, 3 tint. */
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        runComposable(composer) {
            Icon(
                imageVector, contentDescription,
                modifier = if (mask and 4 != 0) Modifier else modifier ?: Modifier,
                tint = if (mask and 8 != 0) LocalContentColor.current else packed(tint),
            )
        }
}

@Suppress("UNCHECKED_CAST")
object q1_2 {
    /**
     * OutlinedTextField(value, onValueChange, modifier, ..., placeholder, ..., keyboardOptions,
     * keyboardActions, ..., maxLines): the slots the $default mask 8028024 leaves given.
     */
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, label: Any?, textStyle: Any?,
        placeholder: Any?, leadingIcon: Any?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = runComposable(composer) {
        OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as Function1<String, Any?>).invoke(it) },
            modifier = modifier ?: Modifier,
            placeholder = placeholder as (@Composable () -> Unit)?,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            maxLines = maxLines,
        )
    }
}
