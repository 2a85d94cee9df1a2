/*
 * A three-argument function object whose caseId (0–9, with every other value falling to the last
 * branch) selects a behaviour, and whose single capturedValue is cast to whatever type that case
 * needs. Cases 0 and 9 are layout measure blocks. Cases 1, 4, 6, 7, 8 and the last branch take a
 * Modifier and a Composer, and each wraps its body between a composerImpl.a0 call and a closing
 * p(false). Case 2 adds one argument to a route being built, case 3 emits captured content and
 * case 5 forwards a pointer position. Case 1 produces case-0 instances: it remembers a mutable Z0
 * whose f field holds a minimum size, and the case-0 block reads that field each time it measures.
 */
package app.compose

import A.H0_2
import A.S0_2
import A.Z0
import A.a1_2
import A.j_2
import A.u0_2
import I.D2_2
import I.v2_2
import I.w2_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda

import kotlinx.serialization.KSerializer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A capturedValue whose type does not match its caseId fails with ClassCastException on the first
 * cast inside invoke.
 */
class ComposeLambda3(
    @JvmField val caseId: Int,
    @JvmField val capturedValue: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Cases 0 and 9 share this empty map, so neither of them reports any alignment lines.
        val noAlignmentLines: Map<AlignmentLine, Int> = emptyMap()
        val unit: Unit = Unit
        // Composer.Empty is the marker rememberedValue returns for a slot that has never been
        // filled. Each case compares against it to detect the first composition.
        val composerCompanion: Composer.Companion = Composer
        return when (caseId) {
            0 -> {
                val measureScope: MeasureScope = p1 as MeasureScope
                val measurable: Measurable = p2 as Measurable
                val constraints: Constraints = p3 as Constraints
                // The minimum size is read from Z0.f at every measure pass, not when the block is
                // created. In-place updates that case 1 makes to the same Z0 therefore take effect
                // at the next measure.
                val minSize: IntSize = (capturedValue as Z0).f
                // The stored minimum size is clamped into the incoming constraint range before
                // measuring. For example, a width of 50 with a range of 0..40 becomes 40, and with
                // a range of 60..100 it becomes 60. Every other constraint is kept unchanged.
                val placeable: Placeable = measurable.measure(
                    constraints.copy(
                        minWidth = minSize.width.coerceIn(
                            constraints.minWidth,
                            constraints.maxWidth
                        ),
                        minHeight = minSize.height.coerceIn(
                            constraints.minHeight,
                            constraints.maxHeight
                        )
                    )
                )
                // The reported size is the size of the measured child itself, and placement is
                // handled by an a1_2 block built from that placeable.
                measureScope.layout(
                    placeable.width,
                    placeable.height,
                    noAlignmentLines,
                    a1_2(placeable, 0)
                )
            }
            1 -> {
                val modifier: Modifier = p1 as Modifier
                val composer: Composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl: ComposerImpl = composer as ComposerImpl
                // The a0 call here is paired with composerImpl.p(false) just before the result is
                // returned. Any early return added between them would break that pairing.
                composerImpl.a0(1582736677)
                val density: Density = composerImpl.consume(LocalDensity)
                val fontFamilyResolver: FontFamily.Resolver =
                    composerImpl.consume(LocalFontFamilyResolver)
                val layoutDirection: LayoutDirection =
                    composerImpl.consume(LocalLayoutDirection)
                val style: TextStyle = capturedValue as TextStyle
                // A non-short-circuit or is used so that both changed calls run on every
                // composition. This keeps the sequence of composer slots the same whether or not
                // the style changed.
                val styleChanged: Boolean =
                    composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var resolvedStyleValue: Any? = composerImpl.rememberedValue()
                // The style is re-derived through K_2.i only when the style or the layout
                // direction changed, or when the slot is new. Otherwise the remembered result is
                // reused.
                if (styleChanged || resolvedStyleValue === composerCompanion.Empty) {
                    resolvedStyleValue = androidx.compose.ui.text.K_2.i(
                        style,
                        layoutDirection
                    )
                    composerImpl.updateRememberedValue(resolvedStyleValue)
                }
                val resolvedStyle: TextStyle = resolvedStyleValue as TextStyle
                // The font State is keyed on both the font resolver and the derived style, so a
                // change to either one resolves the typeface again.
                val fontsChanged: Boolean =
                    composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var typefaceStateValue: Any? = composerImpl.rememberedValue()
                if (fontsChanged || typefaceStateValue === composerCompanion.Empty) {
                    val spanStyle: SpanStyle =
                        resolvedStyle.spanStyle
                    val fontFamily: FontFamily? = spanStyle.fontFamily
                    val spanFontWeight: FontWeight? = spanStyle.fontWeight
                    val fontWeight: FontWeight
                    // Missing span attributes fall back to defaults before resolving: Normal
                    // weight, Normal style and All synthesis.
                    if (spanFontWeight == null) {
                        fontWeight = FontWeight.Normal
                    } else {
                        fontWeight = spanFontWeight
                    }
                    val styleSpan: SpanStyle =
                        resolvedStyle.spanStyle
                    val spanFontStyle: FontStyle? = styleSpan.fontStyle
                    val fontStyle: FontStyle
                    if (spanFontStyle == null) {
                        fontStyle = FontStyle.Normal
                    } else {
                        fontStyle = spanFontStyle
                    }
                    val spanFontSynthesis: FontSynthesis? = styleSpan.fontSynthesis
                    val fontSynthesis: FontSynthesis
                    if (spanFontSynthesis == null) {
                        fontSynthesis = FontSynthesis.All
                    } else {
                        fontSynthesis = spanFontSynthesis
                    }
                    // FontFamily.Resolver.resolve returns a State, not a typeface. Its current
                    // value is read below, so a font that finishes loading later appears as a
                    // change in that value.
                    typefaceStateValue = fontFamilyResolver.resolve(
                        fontFamily,
                        fontWeight,
                        fontStyle,
                        fontSynthesis
                    )
                    composerImpl.updateRememberedValue(typefaceStateValue)
                }
                val typefaceState: State<*> = typefaceStateValue as State<*>
                var minSizeValue: Any? = composerImpl.rememberedValue()
                // The Z0 holder is remembered without any key, so one instance lives for the whole
                // time this call site stays in the composition. It starts from the captured style,
                // while the check below compares it against the derived style. If the two differ,
                // its fields are refreshed within this same call.
                if (minSizeValue === composerCompanion.Empty) {
                    val initialTypeface: Any? = typefaceState.value
                    val newMinSize: Z0 = Z0()
                    minSizeValue = newMinSize
                    newMinSize.a = layoutDirection
                    newMinSize.b = density
                    newMinSize.c = fontFamilyResolver
                    newMinSize.d = style
                    newMinSize.e = initialTypeface
                    newMinSize.f = H0_2.b(
                        style,
                        density,
                        fontFamilyResolver
                    )
                    composerImpl.updateRememberedValue(minSizeValue)
                }
                val minSize: Z0 = minSizeValue as Z0
                val typeface: Any? = typefaceState.value
                // The five cached inputs are compared with the current ones. Any difference
                // overwrites all five and recomputes f through H0_2.b, mutating the remembered
                // instance in place rather than replacing it.
                if (layoutDirection != minSize.a || density != minSize.b || fontFamilyResolver != minSize.c ||
                    resolvedStyle != minSize.d || typeface != minSize.e
                ) {
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontFamilyResolver
                    minSize.d = resolvedStyle
                    minSize.e = typeface
                    minSize.f = H0_2.b(
                        resolvedStyle,
                        density,
                        fontFamilyResolver
                    )
                }
                // changedInstance compares by identity, and the Z0 instance stays the same across
                // recompositions. The case-0 block is therefore normally built once and then
                // relies on reading minSize.f when measuring.
                val minSizeChanged: Boolean = composerImpl.changedInstance(minSize)
                var measureBlock: Any? = composerImpl.rememberedValue()
                if (minSizeChanged || measureBlock === composerCompanion.Empty) {
                    measureBlock = ComposeLambda3(0, minSize)
                    composerImpl.updateRememberedValue(measureBlock)
                }
                val result: Modifier =
                    Modifier.layout(measureBlock as MeasureScope.(Measurable, Constraints) -> MeasureResult)
                composerImpl.p(false)
                result
            }
            2 -> {
                // For case 2, p1 is an element index into the serializer descriptor, p2 is the
                // argument name and p3 is its NavType.
                val index: Int = (p1 as Number).toInt()
                val argName: String = p2 as String
                val navType: NavType<*> = p3 as NavType<*>
                val routeBuilder: M3.A_2 = capturedValue as M3.A_2
                // 1: path argument, 2: query argument
                val argKind: Int = s.i.c(
                    if (navType !is A1.d_2<*> &&
                        !(routeBuilder.C as KSerializer<*>).descriptor.isElementOptional(index)
                    ) 1 else 2
                )
                // A result of 0 appends a path segment to D, a result of 1 calls r with the name
                // and "{name}", and any other result leaves the route builder unchanged.
                if (argKind != 0) {
                    if (argKind == 1) {
                        routeBuilder.r(
                            argName,
                            "{" + argName + "}"
                        )
                    }
                } else {
                    val segment: String = androidx.compose.ui.autofill.a_2.h(
                        '}',
                        "{",
                        argName
                    )
                    // D must already hold a String; the segment is joined to it with a leading
                    // slash.
                    routeBuilder.D = (routeBuilder.D as String) + "/" + segment
                }
                unit
            }
            3 -> {
                val composer: Composer = p2 as Composer
                // Skipping is considered only when the bits selected by 0x11 equal exactly 16. For
                // example, flags = 16 may skip if the composer is skipping, while flags = 17 or 0
                // always emit the content.
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    val composerImpl: ComposerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                // The captured ComposableLambda is emitted through v2_2.d with flags 0, and p1 is
                // not used.
                v2_2.d(capturedValue as ComposableLambda, composer, 0)
                unit
            }
            4 -> {
                val modifier: Modifier = p1 as Modifier
                val composer: Composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl: ComposerImpl = composer as ComposerImpl
                composerImpl.a0(-1541271084)
                // The captured w2_2 supplies field b to the width state and field a to the offset
                // state, and both use the same D2_2.a spec.
                val tabPosition: w2_2 = capturedValue as w2_2
                val targetWidth = tabPosition.b
                val animationSpec: s.I0_2 = D2_2.a
                val widthState: State<*> = s.g_2.a(targetWidth, animationSpec, composerImpl, 0)
                val offsetState: State<*> = s.g_2.a(tabPosition.a, animationSpec, composerImpl, 0)
                // The incoming modifier first gets Z_2.a and is then passed to Z_2.p together with
                // Alignment.BottomStart.
                val alignedModifier: Modifier = androidx.compose.foundation.layout.Z_2.p(
                    modifier.then(androidx.compose.foundation.layout.Z_2.a),
                    Alignment.BottomStart
                )
                // The offset lambda is rebuilt only when a different offset State object arrives.
                // A new value inside the same State does not rebuild it.
                val offsetChanged: Boolean = composerImpl.changed(offsetState)
                var offsetBlock: Any? = composerImpl.rememberedValue()
                if (offsetChanged || offsetBlock === composerCompanion.Empty) {
                    offsetBlock = I.Y0(
                        offsetState,
                        1
                    )
                    composerImpl.updateRememberedValue(offsetBlock)
                }
                // The width is taken from the width state's current Dp, as a raw float, at
                // composition time.
                val result: Modifier =
                    androidx.compose.foundation.layout.Z_2.m(
                        androidx.compose.foundation.layout.e_2.i(alignedModifier, offsetBlock as (Density) -> IntOffset),
                        (widthState.value as Dp).value
                    )
                composerImpl.p(false)
                result
            }
            5 -> {
                // Only the pointer position is forwarded to the captured u0_2, and p1 is ignored.
                val change: PointerInputChange = p2 as PointerInputChange
                val position: Offset = change.position
                (capturedValue as u0_2).invoke(position)
                unit
            }
            6 -> {
                val modifier: Modifier = p1 as Modifier
                val composer: Composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl: ComposerImpl = composer as ComposerImpl
                composerImpl.a0(-1608161351)
                // The element built by layout.x_2 is remembered and rebuilt only when changed
                // reports a different captured Function1.
                val block: Function1<*, *> = capturedValue as Function1<*, *>
                val blockChanged: Boolean = composerImpl.changed(block)
                var element: Any? = composerImpl.rememberedValue()
                if (blockChanged || element === composerCompanion.Empty) {
                    element = androidx.compose.foundation.layout.x_2(block)
                    composerImpl.updateRememberedValue(element)
                }
                val result: androidx.compose.foundation.layout.x_2 =
                    element as androidx.compose.foundation.layout.x_2
                composerImpl.p(false)
                result
            }
            7 -> {
                val modifier: Modifier = p1 as Modifier
                val composer: Composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl: ComposerImpl = composer as ComposerImpl
                composerImpl.a0(-1415685722)
                val source: androidx.compose.foundation.layout.N_2 =
                    capturedValue as androidx.compose.foundation.layout.N_2
                // This case works like case 6, but it wraps the captured N_2 in layout.J_2, keyed
                // on that source.
                val sourceChanged: Boolean = composerImpl.changed(source)
                var element: Any? = composerImpl.rememberedValue()
                if (sourceChanged || element === composerCompanion.Empty) {
                    element = androidx.compose.foundation.layout.J_2(source)
                    composerImpl.updateRememberedValue(element)
                }
                val result: androidx.compose.foundation.layout.J_2 =
                    element as androidx.compose.foundation.layout.J_2
                composerImpl.p(false)
                result
            }
            8 -> {
                val modifier: Modifier = p1 as Modifier
                val composer: Composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl: ComposerImpl = composer as ComposerImpl
                composerImpl.a0(1980580247)
                val density: Density = composerImpl.consume(LocalDensity)
                var sizeStateValue: Any? = composerImpl.rememberedValue()
                // The size state starts at IntSize.Zero and is created once, without a key. The
                // same state object is then handed to both the j_2 block and the X_2 block below.
                if (sizeStateValue === composerCompanion.Empty) {
                    val zeroSize: IntSize = IntSize.Zero
                    sizeStateValue = androidx.compose.runtime.C_2.r(
                        zeroSize
                    )
                    composerImpl.updateRememberedValue(sizeStateValue)
                }
                val sizeState: androidx.compose.runtime.j0_2 =
                    sizeStateValue as androidx.compose.runtime.j0_2
                val selectionManager: androidx.compose.foundation.text.selection.S_2 =
                    capturedValue as androidx.compose.foundation.text.selection.S_2
                // The j_2 block is rebuilt only when a different manager instance is captured,
                // since changedInstance compares by identity.
                val managerChanged: Boolean = composerImpl.changedInstance(selectionManager)
                var centerBlock: Any? = composerImpl.rememberedValue()
                if (managerChanged || centerBlock === composerCompanion.Empty) {
                    centerBlock = j_2(
                        selectionManager,
                        9,
                        sizeState
                    )
                    composerImpl.updateRememberedValue(centerBlock)
                }
                val sourceCenter: Function0<*> = centerBlock as Function0<*>
                val densityChanged: Boolean = composerImpl.changed(density)
                var sizeBlock: Any? = composerImpl.rememberedValue()
                // The X_2 block is keyed on density alone. A new density rebuilds it, while the
                // size state it receives stays the same object.
                if (densityChanged || sizeBlock === composerCompanion.Empty) {
                    sizeBlock = androidx.compose.foundation.text.selection.X_2(
                        density,
                        sizeState,
                        1
                    )
                    composerImpl.updateRememberedValue(sizeBlock)
                }
                val onSizeChanged: Function1<*, *> = sizeBlock as Function1<*, *>
                val selectionAnimationSpec: s.n_2 = androidx.compose.foundation.text.selection.H.a_4
                // The two remembered blocks are combined into one S0_2 element, appended after the
                // incoming modifier.
                val result: Modifier =
                    modifier.then(S0_2(sourceCenter, onSizeChanged))
                composerImpl.p(false)
                result
            }
            9 -> {
                val measureScope: MeasureScope = p1 as MeasureScope
                // Case 9 measures with the incoming constraints unchanged and lays out at exactly
                // the child's measured size. Placement goes through an h0_2 block that receives
                // the captured r.u_2.
                val placeable: Placeable = (p2 as Measurable).measure(p3 as Constraints)
                val width: Int = placeable.width
                val height: Int = placeable.height
                val placementTarget: r.u_2 = capturedValue as r.u_2
                measureScope.layout(
                    width,
                    height,
                    noAlignmentLines,
                    androidx.compose.ui.platform.h0_2(placeable, 9, placementTarget)
                )
            }
            else -> {
                val composer: Composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl: ComposerImpl = composer as ComposerImpl
                composerImpl.a0(438406499)
                composerImpl.p(false)
                // The last branch composes nothing between a0 and p(false) and simply returns the
                // captured s.I0_2 as it is.
                capturedValue as s.I0_2
            }
        }
    }
}
