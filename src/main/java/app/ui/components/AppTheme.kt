/**
 * The app's palette ([AppColors]: 36 colours in material3 ColorScheme order, as
 * app.theme.ThemeTypography builds them) and type scale ([AppTypography]: the 12 styles of
 * app.theme.TypographyDefaults), their CompositionLocals, and the lowered Text / IconButton /
 * TextButton shapes (AppText, AppTheme) that the auth and info screens call.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.theme.ThemeColors
import app.theme.TypographyDefaults

/** Colours as packed `long`s (Java reads the fields). The named roles at the end are the ones the screens use. */
class AppColors(
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val primaryContainer: Long,
    @JvmField val onPrimaryContainer: Long,
    @JvmField val inversePrimary: Long,
    @JvmField val secondary: Long,
    @JvmField val onSecondary: Long,
    @JvmField val secondaryContainer: Long,
    @JvmField val onSecondaryContainer: Long,
    @JvmField val tertiary: Long,
    @JvmField val onTertiary: Long,
    @JvmField val tertiaryContainer: Long,
    @JvmField val onTertiaryContainer: Long,
    @JvmField val background: Long,
    @JvmField val onBackground: Long,
    @JvmField val surface: Long,
    @JvmField val onSurface: Long,
    @JvmField val surfaceVariant: Long,
    @JvmField val onSurfaceVariant: Long,
    @JvmField val surfaceTint: Long,
    @JvmField val inverseSurface: Long,
    @JvmField val inverseOnSurface: Long,
    @JvmField val error: Long,
    @JvmField val onError: Long,
    @JvmField val errorContainer: Long,
    @JvmField val onErrorContainer: Long,
    @JvmField val outline: Long,
    @JvmField val outlineVariant: Long,
    @JvmField val scrim: Long,
    @JvmField val surfaceBright: Long,
    @JvmField val surfaceContainer: Long,
    @JvmField val surfaceContainerHigh: Long,
    @JvmField val surfaceContainerHighest: Long,
    @JvmField val surfaceContainerLow: Long,
    @JvmField val surfaceContainerLowest: Long,
    @JvmField val surfaceDim: Long,
) {
    /** The brand teal. */
    @JvmField val accent: Long = primary

    /** Secondary text and icons. */
    @JvmField val muted: Long = onSurfaceVariant

    /** Same as [muted]. */
    @JvmField val mutedContent: Long = onSurfaceVariant

    /** Cards. */
    @JvmField val containerColor: Long = surface

    /** Section titles of the listing editor. */
    @JvmField val titleColor: Long = primary

    /** Error lines (the listing editor's message under the form). */
    @JvmField val errorColor: Long = error

    /** The error red as a Color (the listings tab's "suspended" badge). */
    val errorRed: Color get() = Color(error.toULong())
}

/**
 * The 12 styles TypographyDefaults builds (material3 Typography without displayMedium,
 * displaySmall and titleSmall; [mask] is the dropped-slot mask it passes) and the roles the
 * screens read.
 */
class AppTypography(
    @JvmField val displayLarge: TextStyle,
    @JvmField val headlineLarge: TextStyle,
    @JvmField val headlineMedium: TextStyle,
    @JvmField val headlineSmall: TextStyle,
    @JvmField val titleLarge: TextStyle,
    @JvmField val titleMedium: TextStyle,
    @JvmField val bodyLarge: TextStyle,
    @JvmField val bodyMedium: TextStyle,
    @JvmField val bodySmall: TextStyle,
    @JvmField val labelLarge: TextStyle,
    @JvmField val labelMedium: TextStyle,
    @JvmField val labelSmall: TextStyle,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    /** Page headings. */
    @JvmField val headingStyle: TextStyle = headlineSmall

    /** Running text. */
    @JvmField val bodyStyle: TextStyle = bodyMedium

    /** Small lines under fields (info, errors). */
    @JvmField val captionStyle: TextStyle = bodySmall

    /** [captionStyle] under the listing editor's name. */
    val caption: TextStyle get() = captionStyle

    /** Section titles of the listing editor ("Tarification", "Photos (n/10)", ...). */
    fun sectionTitle(): TextStyle = titleMedium

    /** [bodyStyle] under the listing editor's name. */
    fun body(): TextStyle = bodyStyle

    companion object {
        /**
         * One style of TypographyDefaults, in TextStyle's lowered shape: the `$default` [mask]
         * follows TextStyle's parameter order (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily,
         * 7 letterSpacing, 15 textAlign, 17 lineHeight); sizes are packed TextUnits.
         */
        @JvmStatic
        fun style(
            color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
            textAlign: Int, lineHeight: Long, mask: Int,
        ): TextStyle = TextStyle(
            color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
            fontWeight = if (mask and 4 != 0) null else fontWeight,
            fontFamily = if (mask and 32 != 0) null else fontFamily,
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
            lineHeight = if (mask and 131072 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
        )
    }
}

private val unspecified: Long = Color.Unspecified.value.toLong()

/**
 * The palette ThemeTypography.defaultTextStyles builds from ThemeColors. Its 19 tokens.ColorTokens
 * slots are not in the tree and stay unspecified; no screen reads them.
 */
private fun defaultAppColors(): AppColors = AppColors(
    ThemeColors.teal, ThemeColors.primary, ThemeColors.tealFaintest, ThemeColors.teal, unspecified,
    ThemeColors.amber, ThemeColors.primary, unspecified, unspecified, unspecified, unspecified,
    unspecified, unspecified, ThemeColors.primary, ThemeColors.white, ThemeColors.secondary, ThemeColors.white, ThemeColors.secondary,
    ThemeColors.grey, ThemeColors.teal, unspecified, unspecified, ThemeColors.red, ThemeColors.white,
    unspecified, unspecified, ThemeColors.indigo, ThemeColors.tealFaint, unspecified, unspecified,
    unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
)

/** The palette's CompositionLocal, under the three names its callers use. */
object LocalAppColors {
    @JvmField val local: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { defaultAppColors() }
    @JvmField val provider: ProvidableCompositionLocal<AppColors> = local
    @JvmField val compositionLocal: ProvidableCompositionLocal<AppColors> = local
}

/** The type scale's CompositionLocal. */
object LocalAppTypography {
    @JvmField val local: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { TypographyDefaults.defaultTypography }
}

/** `composer.j(LocalAppColors)`: the current palette. */
fun Composer.j(local: LocalAppColors): Any? = consume(local.local)

/** `composer.j(LocalAppTypography)`: the current type scale. */
fun Composer.j(local: LocalAppTypography): Any? = consume(local.local)

/** `composer.consume(LocalAppColors)`: the current palette. */
fun Composer.consume(local: LocalAppColors): AppColors = consume(local.local)

/** material3 Text in its R8-pruned lowered shape (I.J2.b). */
fun AppText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    other: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) = I.J2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, other, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

/** [AppText] under its object name. */
object AppText {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        other: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = AppText(text, modifier, color, fontSize, fontWeight, letterSpacing, other, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    /** [Text] under the listing editor's name. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        other: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = AppText(text, modifier, color, fontSize, fontWeight, letterSpacing, other, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}

/** Lowered material3 buttons and the theme accessors, as the auth screens call them. */
object AppTheme {
    /** material3 IconButton (I.E1_2.g). */
    @JvmStatic
    fun IconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) =
        I.E1_2.g(onClick, modifier, enabled, colors, content, composer, changed, mask)

    /**
     * material3 TextButton (I.E1_2.j). A ComposableLambda [content] is handed on as a plain
     * Function3: it is a Function2 first, so Kotlin's cast to RowScope content would refuse it.
     */
    @JvmStatic
    fun TextButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) {
        val rowContent: Any? = if (content is ComposableLambda) RowContent(content) else content
        I.E1_2.j(onClick, modifier, enabled, a, b, c, rowContent, composer, changed, mask)
    }

    /** [TextButton] in the shorter shape the listing editor calls (onClick, modifier, enabled, colors, content; mask bits 1 modifier, 2 enabled). */
    @JvmStatic
    fun textButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, content: Any?, composer: Composer, changed: Int, mask: Int) =
        TextButton(onClick, modifier, enabled, colors, null, null, content, composer, changed, mask)

    /**
     * material3 OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content)
     * (contentPadding and interactionSource pruned); mask bits 1 modifier, 2 enabled. The
     * ComposableLambda [content] is RowScope content.
     */
    @JvmStatic
    fun outlinedButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: Any?, composer: Composer, changed: Int, mask: Int,
    ) = r8bridge.runComposable(composer) {
        androidx.compose.material3.OutlinedButton(
            onClick = { onClick.invoke() },
            modifier = if (mask and 2 != 0) Modifier else modifier ?: Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
            content = r8bridge.lowered<@Composable RowScope.() -> Unit>(content),
        )
    }

    /** material3 HorizontalDivider(modifier, thickness, color); mask bits 0 modifier, 1 thickness, 2 color (a set bit = default). */
    @JvmStatic
    fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) =
        r8bridge.runComposable(composer) {
            androidx.compose.material3.HorizontalDivider(
                modifier = if (mask and 1 != 0) Modifier else modifier ?: Modifier,
                thickness = if (mask and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
                color = if (mask and 4 != 0) androidx.compose.material3.DividerDefaults.color else Color(color.toULong()),
            )
        }

    /** The current type scale. */
    @JvmStatic
    fun typography(composer: Composer): AppTypography = composer.consume(LocalAppTypography.local)

    /** The current palette. */
    @JvmStatic
    fun colors(composer: Composer): AppColors = composer.consume(LocalAppColors.local)

    /** [colors] under the listing editor's name. */
    @JvmStatic
    fun colorScheme(composer: Composer): AppColors = colors(composer)

    /** The current palette, for source-level composables. */
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalAppColors.local.current
}

/** A ComposableLambda seen only as RowScope content (Function3). */
private class RowContent(private val lambda: ComposableLambda) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        lambda.invoke(scope, composer, changed)
    }
}
