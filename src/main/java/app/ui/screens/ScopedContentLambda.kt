/*
 * Renders small fixed composable bodies from one function object: button and row labels,
 * icon-plus-label rows, an empty-conversation hint for a lazy list item, and the two scrolling
 * legal text columns that LegalPage shows under its top bar. The index given at construction picks
 * the body, and invoke dispatches on it with a when, either inline or through one of three private
 * helpers. Every body turns the changed Int into a guard, then either emits its content or calls
 * composer.V instead. The refresh and download icons are built on first use and kept in the shared
 * fields RefreshIcon.cached and UiKit.fileDownloadIcon, which every instance reads and writes.
 */
package app.ui.screens

import app.ui.components.j
import androidx.compose.runtime.S
import androidx.compose.runtime.V
import androidx.compose.runtime.P
import androidx.compose.runtime.l0
import androidx.compose.runtime.h
import androidx.compose.runtime.d
import androidx.compose.runtime.c0
import androidx.compose.runtime.b0
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.V_3
import androidx.compose.runtime.f
import androidx.compose.runtime.j
import androidx.compose.runtime.a0
import androidx.compose.runtime.e0
import androidx.compose.runtime.U
import androidx.compose.runtime.k
import androidx.compose.runtime.o0
import androidx.compose.runtime.l
import androidx.compose.runtime.X
import androidx.compose.runtime.A
import androidx.compose.runtime.q
import app.compose.layout.LayoutHelpers
import app.ui.components.AppColors
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.AppTypography
import app.ui.components.LocalAppColors
import app.ui.components.LocalAppTypography
import app.ui.icons.edit.EditIcons
import app.ui.icons.logout.LogoutIcons
import app.ui.icons.refresh.RefreshIcon
import app.ui.kit.UiKit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.C_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize


/**
 * Each index selects one fixed body in invoke. Each branch casts its three arguments to its own
 * types, so a caller must pass types matching the index or the cast throws ClassCastException.
 */
class ScopedContentLambda(@JvmField val index: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * This is the body for index 26 and uses the same guard as the inline RowScope branches. The
     * scope is cast only so that a wrong argument type fails at once; it is not used otherwise.
     */
    private fun privacyPolicyLabel(scope: Any?, composer: Any?, changed: Any?): Any? {
        scope as RowScope
        composer as Composer
        // A null third argument also throws at this cast instead of being read as 0, because the
        // target type Int is non-nullable.
        val changedBits = changed as Int
        // This is true unless bit 4 is set and bit 0 is clear. For example, changed = 16 gives 16,
        // so the flag is false. changed = 17 gives 17, and changed = 0 gives 0, so both of those
        // give true.
        val changedFlag = (changedBits and 0x11) != 16
        // Bit 0 of changed is passed to ui.S together with changedFlag. The label is emitted only
        // when that call returns true.
        val flags = changedBits and 1
        // This second cast narrows the same object from Composer to ComposerImpl, and S and V are
        // called on the narrowed reference. A Composer that is not a ComposerImpl passes the
        // earlier cast but throws here.
        val ui = composer as ComposerImpl
        if (ui.S(flags, changedFlag)) {
            // This short label is a separate literal from index 7's "Politique de
            // confidentialité". Changing one leaves the other unchanged.
            AppText("Confidentialité", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 131070)
        } else {
            // When the guard is false, ui.V() is the only composer call and no text is emitted.
            ui.V()
        }
        // invoke returns whatever this helper returns for index 26, so it gives Unit just as the
        // inline branches do.
        return Unit
    }

    /**
     * This is the body for index 27. It shows the same text as index 8, but the two are separate
     * copies, so editing one leaves the other unchanged.
     */
    private fun cguLabel(scope: Any?, composer: Any?, changed: Any?): Any? {
        scope as RowScope
        composer as Composer
        val changedBits = changed as Int
        // Worked case: changed = 1 gives 1 and 0x11 = 1, which is not 16, so the flag is true and
        // flags is 1. changed = 48 gives 48 and 0x11 = 16, so the flag is false.
        val changedFlag = (changedBits and 0x11) != 16
        val flags = changedBits and 1
        val ui = composer as ComposerImpl
        if (ui.S(flags, changedFlag)) {
            // The word matches the top-bar title that TermsOfServiceScreen passes to LegalPage,
            // but the two strings are not linked in code.
            AppText("CGU", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ui, 6, 0, 131070)
        } else {
            ui.V()
        }
        return Unit
    }

    /**
     * This is the body for index 28. Its call matches the else branch (bold, 13 sp) apart from the
     * label, so style changes need to be made in both places.
     */
    private fun updateButtonLabel(scope: Any?, composer: Any?, changed: Any?): Any? {
        scope as RowScope
        composer as Composer
        val changedBits = changed as Int
        val changedFlag = (changedBits and 0x11) != 16
        val flags = changedBits and 1
        val ui = composer as ComposerImpl
        if (ui.S(flags, changedFlag)) {
            val bold = FontWeight.Bold
            // Unlike the plain labels, this call fills the fourth and fifth arguments with
            // UiKit.sp(13) and FontWeight.Bold. Its trailing integers are 199686 and 131030
            // instead of 6 and 131070. When reusing this call for another label, take the integers
            // together with the arguments they accompany.
            AppText(
                "Mettre à jour",
                null,
                0L,
                UiKit.sp(13),
                bold,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                ui,
                199686,
                0,
                131030,
            )
        } else {
            ui.V()
        }
        return Unit
    }

    /**
     * Every branch returns Unit. (Indices 9 to 11 were Ktor's retry lambdas merged into this class
     * by R8; the app never builds them, so they are left out.)
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // The index never changes after construction, so one instance renders the same body on
        // every call. invoke itself accepts any three values; the casts inside each branch are the
        // only check on them.
        when (index) {
            0 -> {
                first as RowScope
                // The second argument is cast straight to ComposerImpl here, without the
                // intermediate Composer cast that the private helpers make. The outcome is the
                // same, since ComposerImpl is a Composer.
                val composer = second as ComposerImpl
                val changed = third as Int
                // Another worked case: changed = 18 gives 18 and 0x11 = 16, so the flag is false
                // even though bit 1 is set. Only bits 0 and 4 take part in this check.
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // Build the refresh icon once and cache it
                    var imageVector = RefreshIcon.cached
                    // The vector is built only while RefreshIcon.cached is null. After the first
                    // build, edits to this path show up only if the cache is cleared.
                    if (imageVector == null) {
                        // The builder declares a 24 by 24 dp default size over a 24 by 24
                        // viewport. Every coordinate in the path below is in viewport units and
                        // lies between 0 and 24.
                        val builder = ImageVector.Builder("Filled.Refresh", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                        val fillType = DefaultFillType
                        val fill = SolidColor(Color.Black)
                        val strokeCap = StrokeCap.Butt
                        // No stroke brush is passed to addPath below, so this cap and join
                        // describe a stroke that is never drawn. Only the black fill is visible.
                        val strokeJoin = StrokeJoin.Bevel
                        val path = PathBuilder()
                        // Traced in viewport units, the outer edge starts at (17.65, 6.35) and
                        // reaches (12, 4) at the top, (4.01, 12) at the left and (12, 20) at the
                        // bottom, then ends at (19.73, 14). The inner arc then runs through (12,
                        // 18), (6, 12) and (12, 6) to (16.22, 7.78).
                        path.moveTo(17.65f, 6.35f)
                        path.curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                        path.curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                        path.reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
                        path.curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                        path.horizontalLineToRelative(-2.08f)
                        path.curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                        path.curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                        path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
                        path.curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                        // From (16.22, 7.78) the line goes to (13, 11), then right to (20, 11) and
                        // up to (20, 4). lineToRelative(-2.35, 2.35) then lands back on (17.65,
                        // 6.35), so close() only joins the start point to itself.
                        path.lineTo(13.0f, 11.0f)
                        path.horizontalLineToRelative(7.0f)
                        path.verticalLineTo(4.0f)
                        path.lineToRelative(-2.35f, 2.35f)
                        path.close()
                        // The whole outline is a single path with one solid black fill. The fill
                        // type is read once from DefaultFillType.
                        builder.addPath(path.nodes, fillType, fill = fill, strokeLineCap = strokeCap, strokeLineJoin = strokeJoin)
                        // A new Builder and PathBuilder are created on each pass that finds the
                        // cache empty, so no builder state carries over from one build to the
                        // next.
                        imageVector = builder.build()
                        // Once stored, every later composition of this branch reuses this same
                        // instance instead of rebuilding the path.
                        RefreshIcon.cached = imageVector
                    }
                    // The vector passed here is the one just built or the one read back from
                    // RefreshIcon.cached. Its 18f modifier is larger than the 16f modifier that
                    // the edit icons in indices 21 and 24 receive.
                    AppIcon(
                        imageVector,
                        null,
                        Z_2.j(Modifier, 18f),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    // The two leading spaces act as the gap after the icon. Index 3 shows the same
                    // word without them because no icon precedes it.
                    AppText("  Réessayer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    // On this path the cache is neither read nor written, so RefreshIcon.cached
                    // stays null until the guard first passes.
                    composer.V()
                }
                return Unit
            }

            1 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // The emoji is part of the string itself, so it is drawn in the same text
                    // style as the word and no separate icon or spacer is emitted.
                    AppText("✅ Approuver", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            2 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // As in index 1, the symbol sits inside the string. The two branches share the
                    // plain argument list and differ only in their text.
                    AppText("❌ Rejeter", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            3 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // This is the same word as index 0 but without leading spaces, since there is
                    // no icon before it.
                    AppText("Réessayer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            4 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // The size limit appears only in the label. Nothing in this branch checks the
                    // chosen file.
                    AppText(
                        "Choisir une vidéo (MP4, max ~100 Mo)",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            5 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    AppText("Mot de passe oublié ?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            6 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // The question and the sign-up prompt form one literal, drawn as one text in
                    // one style. Styling "S'inscrire" on its own would need a second AppText call.
                    AppText(
                        "Pas encore de compte ? S'inscrire",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            7 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // This branch carries the full title, which is also the top-bar title
                    // PrivacyPolicyScreen passes to LegalPage. Index 26 shows only
                    // "Confidentialité".
                    AppText("Politique de confidentialité", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            8 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    AppText("CGU", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            // Indices 9, 10 and 11 have no branch of their own, so the when skips from 8 to 12 and
            // those values fall through to the else body.
            12 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // Build the download icon once and cache it
                    var imageVector = UiKit.fileDownloadIcon
                    // This uses the same lazy cache pattern as the refresh icon but stores into
                    // UiKit.fileDownloadIcon. The first subpath spans y 3 to 16 and the second is
                    // a bar from y 18 to 20; both run from x 5 to 19.
                    if (imageVector == null) {
                        val builder = ImageVector.Builder("Filled.FileDownload", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
                        val fillType = DefaultFillType
                        val fill = SolidColor(Color.Black)
                        val strokeCap = StrokeCap.Butt
                        val strokeJoin = StrokeJoin.Bevel
                        val path = PathBuilder()
                        // Traced: from (19, 9) the outline goes left to (15, 9), up to (15, 3),
                        // across to (9, 3), down to (9, 9), out to (5, 9), diagonally down to the
                        // tip at (12, 16) and back up to (19, 9). close() therefore adds no
                        // length.
                        path.moveTo(19.0f, 9.0f)
                        path.horizontalLineToRelative(-4.0f)
                        path.verticalLineTo(3.0f)
                        path.horizontalLineTo(9.0f)
                        path.verticalLineToRelative(6.0f)
                        path.horizontalLineTo(5.0f)
                        path.lineToRelative(7.0f, 7.0f)
                        path.lineToRelative(7.0f, -7.0f)
                        path.close()
                        // The second subpath is a 14 by 2 rectangle through (5, 18), (5, 20), (19,
                        // 20) and (19, 18). horizontalLineTo(5.0f) returns it to its start before
                        // close().
                        path.moveTo(5.0f, 18.0f)
                        path.verticalLineToRelative(2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.verticalLineToRelative(-2.0f)
                        path.horizontalLineTo(5.0f)
                        path.close()
                        builder.addPath(path.nodes, fillType, fill = fill, strokeLineCap = strokeCap, strokeLineJoin = strokeJoin)
                        imageVector = builder.build()
                        // Both subpaths go through one addPath call into one ImageVector, so the
                        // arrow and the bar always share the same fill.
                        UiKit.fileDownloadIcon = imageVector
                    }
                    // Unlike the refresh and edit icons, no size modifier is passed here.
                    AppIcon(imageVector, null, null, 0L, composer, 48, 12)
                    // This 8f spacer separates the icon from the label. Index 0 instead uses
                    // leading spaces inside the text.
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.m(Modifier, 8f))
                    AppText(
                        "Télécharger le reçu (PDF)",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            13 -> {
                // Unlike the row labels, this body expects the Scaffold content padding. LegalPage
                // invokes it with (padding, currentComposer, 0), so a RowScope here throws at this
                // cast.
                val padding = first as PaddingValues
                val composer = second as ComposerImpl
                val changed = third as Int
                var bitmask = changed
                // composer.f(padding) is consulted only when bits 1 and 2 are both clear. A true
                // result sets bit value 4 and a false result sets 2. Bits already set in changed
                // are kept as they are.
                if ((changed and 6) == 0) {
                    // With LegalPage's changed = 0, this test always runs. If composer.f(padding)
                    // returns true, bitmask becomes 4, and 4 and 0x13 = 0, which is not 18, so the
                    // flag is true.
                    bitmask = bitmask or if (composer.f(padding)) 4 else 2
                }
                // Mask 0x13 adds bit 1 to the 0x11 check. If changed = 0 and composer.f returns
                // false, bitmask is 2, and 2 and 0x13 = 2, so the flag is true. A bitmask of 18
                // gives false.
                val changedFlag = (bitmask and 0x13) != 18
                val flags = bitmask and 1
                if (composer.S(flags, changedFlag)) {
                    val modifier = Modifier
                    // The Scaffold padding enters the modifier chain only here. The 24f value and
                    // the p_2 wrappers in the next statement are layered on top of this result.
                    val paddedModifier = androidx.compose.foundation.layout.e_2.j(modifier.then(Z_2.b), padding)
                    // This value is used twice: as the column's horizontal padding and as the
                    // height of the closing spacer. Changing it moves both.
                    val horizontalPadding = 24f
                    // e_2.m receives the 24f value and 0.0f, and p_2.l wraps its result together
                    // with p_2.i(composer). That p_2.i call runs on every pass through this
                    // branch, before the column node is emitted.
                    val scrollModifier = androidx.compose.foundation.p_2.l(
                        androidx.compose.foundation.layout.e_2.m(paddedModifier, horizontalPadding, 0.0f, 2),
                        androidx.compose.foundation.p_2.i(composer),
                    )
                    // The measure policy is built before the node is emitted and handed over later
                    // through setMeasurePolicyAndLocals. The 16f value and Alignment.Start are the
                    // only layout inputs it receives.
                    val measurePolicy = androidx.compose.foundation.layout.u_2.a(
                        androidx.compose.foundation.layout.j_2(16f),
                        Alignment.Start,
                        composer,
                        6,
                    )
                    // This hash is captured before the node is emitted and compared after. The
                    // key-hash update runs only when composer.U is set or composer.P() no longer
                    // matches.
                    val hashCode = composer.V_3.hashCode()
                    val localMap = composer.l()
                    // The modifier is materialized before composer.e0 but applied only at C_2.w.
                    // That makes it the last property set on the node, after the measure policy,
                    // the locals and the key hash.
                    val materializedModifier = composer.materialize(scrollModifier)
                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.Constructor
                    // Emit the column layout node
                    composer.e0()
                    // composer.U selects between creating the node through constructor and calling
                    // composer.o0(). The measure policy, locals and modifier are applied on both
                    // paths.
                    if (composer.U) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    // The returned value is used only as the last argument to
                    // updateCompositeKeyHash, so it goes unused whenever that update is skipped.
                    val setKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(uiNode, composer, measurePolicy, composer, localMap)
                    // When composer.U is false and the hash is unchanged, the update is skipped.
                    if (composer.U || composer.P() != hashCode) {
                        // The captured hashCode is passed twice, in the first and in the third
                        // position.
                        LayoutHelpers.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    C_2.w(composer, uiNode.SetModifier, materializedModifier)
                    // This is the top spacer of 8f, placed before the heading. The bottom spacer
                    // at the end of the branch uses horizontalPadding instead.
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.e(modifier, 8f))
                    // LocalAppTypography is held in a val, but each AppText reads it again through
                    // composer.j. The heading takes headingStyle, and each paragraph takes
                    // bodyStyle from its own read.
                    val typographyLocal = LocalAppTypography
                    AppText(
                        "Politique de confidentialité Nova Logis",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyLocal) as AppTypography).headingStyle,
                        composer,
                        6,
                        0,
                        65534,
                    )
                    // Like the heading, each paragraph passes its style as the thirteenth argument
                    // with 65534 as the last integer. The unstyled labels pass null and 131070
                    // instead.
                    AppText(
                        "En utilisant Nova Logis Pro, vous acceptez que vos données personnelles (nom, prénom, téléphone, email) soient traitées pour la gestion de votre compte prestataire et de vos annonces de location.",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyLocal) as AppTypography).bodyStyle,
                        composer,
                        6,
                        0,
                        65534,
                    )
                    AppText(
                        "Vos données sont stockées de manière sécurisée et ne sont pas vendues à des tiers. Vous pouvez demander la suppression de votre compte et de vos données à privacy@novalogis.example.",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyLocal) as AppTypography).bodyStyle,
                        composer,
                        6,
                        0,
                        65534,
                    )
                    AppText(
                        "Conformément au RGPD et à la législation béninoise en matière de protection des données, vous disposez d'un droit d'accès, de rectification et de suppression de vos données.",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyLocal) as AppTypography).bodyStyle,
                        composer,
                        6,
                        0,
                        65534,
                    )
                    // The closing spacer reads horizontalPadding, so it is 24f while the opening
                    // spacer is 8f. Between the two spacers, the heading and paragraphs are the
                    // only children.
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.e(modifier, horizontalPadding))
                    // composer.p(true) follows all children, while composer.e0 came before the
                    // node. The skip path calls neither.
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            // This has the same structure as index 13 with different text. Layout changes such as
            // padding, spacing or scroll need to be made in both branches.
            14 -> {
                // The same padding contract as in index 13 holds: TermsOfServiceScreen reaches
                // this body through LegalPage, which passes PaddingValues first and changed = 0.
                val padding = first as PaddingValues
                val composer = second as ComposerImpl
                val changed = third as Int
                var bitmask = changed
                // This guard matches index 13, so a caller passing changed = 0 again sends the
                // padding through composer.f before the flag is computed.
                if ((changed and 6) == 0) {
                    bitmask = bitmask or if (composer.f(padding)) 4 else 2
                }
                val changedFlag = (bitmask and 0x13) != 18
                val flags = bitmask and 1
                if (composer.S(flags, changedFlag)) {
                    val modifier = Modifier
                    val paddedModifier = androidx.compose.foundation.layout.e_2.j(modifier.then(Z_2.b), padding)
                    val horizontalPadding = 24f
                    val scrollModifier = androidx.compose.foundation.p_2.l(
                        androidx.compose.foundation.layout.e_2.m(paddedModifier, horizontalPadding, 0.0f, 2),
                        androidx.compose.foundation.p_2.i(composer),
                    )
                    val measurePolicy = androidx.compose.foundation.layout.u_2.a(
                        androidx.compose.foundation.layout.j_2(16f),
                        Alignment.Start,
                        composer,
                        6,
                    )
                    val hashCode = composer.V_3.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = composer.materialize(scrollModifier)
                    val uiNode = ComposeUiNode.Companion
                    val constructor = uiNode.Constructor
                    // Emit the column layout node
                    composer.e0()
                    if (composer.U) {
                        composer.k(constructor)
                    } else {
                        composer.o0()
                    }
                    val setKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(uiNode, composer, measurePolicy, composer, localMap)
                    if (composer.U || composer.P() != hashCode) {
                        LayoutHelpers.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
                    }
                    C_2.w(composer, uiNode.SetModifier, materializedModifier)
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.e(modifier, 8f))
                    val typographyLocal = LocalAppTypography
                    // The heading spells out the full title of the terms, while the top bar above
                    // it, set by TermsOfServiceScreen, reads only "CGU".
                    AppText(
                        "Conditions Générales d'Utilisation Nova Logis Pro",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyLocal) as AppTypography).headingStyle,
                        composer,
                        6,
                        0,
                        65534,
                    )
                    AppText(
                        "Nova Logis Pro est une plateforme dédiée aux prestataires (propriétaires et gestionnaires) souhaitant publier des annonces de logement à louer au Bénin.",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyLocal) as AppTypography).bodyStyle,
                        composer,
                        6,
                        0,
                        65534,
                    )
                    AppText(
                        "En tant que prestataire, vous êtes responsable de l'exactitude des informations publiées dans vos annonces. Toute annonce frauduleuse ou trompeuse entraîne la suppression immédiate du compte.",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyLocal) as AppTypography).bodyStyle,
                        composer,
                        6,
                        0,
                        65534,
                    )
                    AppText(
                        "Nova Logis se réserve le droit de modérer ou supprimer toute annonce ne respectant pas les règles de la plateforme.",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.j(typographyLocal) as AppTypography).bodyStyle,
                        composer,
                        6,
                        0,
                        65534,
                    )
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.e(modifier, horizontalPadding))
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            15 -> {
                // This branch casts to LazyItemScope rather than RowScope, so it only accepts a
                // lazy-list item scope.
                first as LazyItemScope
                val composer = second as ComposerImpl
                val changed = third as Int
                // The guard is the same as in the RowScope branches, so only the expected scope
                // type differs from them.
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // Style and muted colour are read from the composition locals on each call, so
                    // the text follows whatever theme is provided.
                    val bodyStyle = (composer.j(LocalAppTypography) as AppTypography).bodyStyle
                    val textColor = (composer.j(LocalAppColors) as AppColors).mutedContent
                    // This is the only AppText in the class that receives a non-null modifier. It
                    // also passes textColor and bodyStyle, and its trailing integers are 54 and
                    // 65528 rather than the 6 and 131070 of the plain labels.
                    AppText(
                        "Aucun message pour l'instant. Répondez au client ici.",
                        androidx.compose.foundation.layout.e_2.k(Modifier, 16f),
                        textColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        composer,
                        54,
                        0,
                        65528,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            16 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    AppText("Tout lire", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            17 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // This label is bold in the default colour. Its trailing integers, 196614 and
                    // 131038, differ from both the plain labels and the bold accent labels in
                    // indices 19 and 25, which pass 196614 and 131034.
                    AppText(
                        "Ouvrir les paramètres",
                        null,
                        0L,
                        0L,
                        FontWeight.Bold,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196614,
                        0,
                        131038,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            18 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // The bodies for indices 18, 22 and 23 are identical copies. Changing one does
                    // not change the others.
                    AppText("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            19 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // "Oui" is bold and takes the accent colour read from LocalAppColors during
                    // composition. "Non" in index 20 is plain, so the two answers differ in both
                    // weight and colour.
                    AppText(
                        "Oui",
                        null,
                        (composer.j(LocalAppColors) as AppColors).accent,
                        0L,
                        FontWeight.Bold,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196614,
                        0,
                        131034,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            20 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    AppText("Non", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            21 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // The bodies for indices 21 and 24 are identical copies. Changing one does not
                    // change the other.
                    AppIcon(
                        EditIcons.edit(),
                        null,
                        Z_2.j(Modifier, 16f),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    // The gap after the edit icon comes from a 4f value, while index 25 uses 8f
                    // through Z_2.j and index 12 uses 8f through Z_2.m. The icon rows are
                    // therefore spaced differently.
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.j(Modifier, 4f))
                    // The label has no leading spaces because the spacer above supplies the gap,
                    // unlike the "  Réessayer" text in index 0.
                    AppText("Modifier", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            22 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    AppText("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            23 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    AppText("Annuler", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            24 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    AppIcon(
                        EditIcons.edit(),
                        null,
                        Z_2.j(Modifier, 16f),
                        0L,
                        composer,
                        432,
                        8,
                    )
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.j(Modifier, 4f))
                    AppText("Modifier", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                return Unit
            }

            25 -> {
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    // The icon and the label both read accent from LocalAppColors, so they always
                    // share one colour.
                    val icon = LogoutIcons.logout()
                    val colorsLocal = LocalAppColors
                    // Here the modifier slot is null and the accent colour fills the fourth
                    // argument. The edit icons instead pass a 16f modifier and 0L, and the
                    // trailing integers differ as well: 48 and 4 here, against 432 and 8.
                    AppIcon(
                        icon,
                        null,
                        null,
                        (composer.j(colorsLocal) as AppColors).accent,
                        composer,
                        48,
                        4,
                    )
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.j(Modifier, 8f))
                    AppText(
                        "Se déconnecter",
                        null,
                        (composer.j(colorsLocal) as AppColors).accent,
                        0L,
                        FontWeight.Bold,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196614,
                        0,
                        131034,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }

            // Indices 26 to 28 delegate to private helpers rather than inline bodies, but they
            // return Unit in the same way.
            26 -> return privacyPolicyLabel(first, second, third)
            27 -> return cguLabel(first, second, third)
            28 -> return updateButtonLabel(first, second, third)
            else -> {
                // This branch is reached for index 29 and for any other unlisted value, including
                // negatives. An unexpected index therefore renders the Installer label rather than
                // failing.
                first as RowScope
                val composer = second as ComposerImpl
                val changed = third as Int
                val changedFlag = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.S(flags, changedFlag)) {
                    val bold = FontWeight.Bold
                    AppText(
                        "Installer",
                        null,
                        0L,
                        UiKit.sp(13),
                        bold,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        199686,
                        0,
                        131030,
                    )
                } else {
                    // An unlisted index still casts its arguments to RowScope, ComposerImpl and
                    // Int first. A caller that passes PaddingValues with a stray index therefore
                    // throws at that cast, before the label is drawn or composer.V is reached.
                    composer.V()
                }
                return Unit
            }
        }
    }
}
