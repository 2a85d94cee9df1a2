/*
 * Renders one entry of a lazy list of image tiles as a composable function object: kind picks
 * whether items holds existing image URL strings (0) or pending image Uris, and each branch builds
 * a MediaTile whose click action is remembered per index and viewModel. The caller's change mask
 * is completed first and then decides whether the whole call can be skipped.
 */
package app.apartment.edit

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel

class ApartmentImageItemContent(
    private val items: List<Any>,
    private val viewModel: ApartmentEditViewModel,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, bits: Int) {
        var mask = bits
        // When the caller left the scope bits unset, ask the composer: 4 if scope changed, 2 if
        // not.
        if (bits and 6 == 0) {
            mask = bits or if (composer.changed(scope)) 4 else 2
        }
        // Same for index in the next bit pair: 32 if changed, 16 if not.
        if (bits and 0x30 == 0) {
            mask = mask or if (composer.changed(index)) 32 else 16
        }
        // Skips only when bits 0x80, 0x10 and 0x2 are set and 0x1 is clear, and the composer
        // allows skipping; for example, caller bits 0x80 with scope and index unchanged give 0x92.
        if (mask and 0x93 == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // kind 0 renders an existing image URL, any other kind a pending image Uri
            when (kind) {
                0 -> {
                    val item = items[index] as String
                    composer.startReplaceableGroup(-1920237426)
                    val model = viewModel
                    val modelChanged = composer.changedInstance(model)
                    // The stored click is rebuilt when index is marked or found changed, or the
                    // viewModel instance differs; for example, mask 0x10 gives (0x10 xor 0x30) =
                    // 32, not above 32, so an unchanged index keeps the stored one.
                    val invalid = (((mask and 0x70) xor 0x30) > 32 &&
                            composer.changed(index) ||
                            mask and 0x30 == 0x20) or modelChanged
                    val remembered = composer.rememberedValue()
                    // Composer.Empty means nothing is stored at this slot yet, so a first
                    // composition creates the click.
                    val capture = if (invalid || remembered == Composer.Empty) {
                        ImageItemClick(model, index, 0).also {
                            composer.updateRememberedValue(it)
                        }
                    } else remembered
                    MediaTile(
                        capture as kotlin.jvm.functions.Function0<kotlin.Unit>,
                        composableLambda(
                            composer,
                            2061952333,
                            true,
                            ImageLabelContent(item),
                        ),
                        composer,
                        0x30,
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Here the list must hold Uri values, and the click is built with 1 instead of
                    // 0.
                    val item = items[index] as Uri
                    composer.startReplaceableGroup(-1769051459)
                    val model = viewModel
                    val modelChanged = composer.changedInstance(model)
                    val invalid = (((mask and 0x70) xor 0x30) > 32 &&
                            composer.changed(index) ||
                            mask and 0x30 == 0x20) or modelChanged
                    val remembered = composer.rememberedValue()
                    val capture = if (invalid || remembered == Composer.Empty) {
                        ImageItemClick(model, index, 1).also {
                            composer.updateRememberedValue(it)
                        }
                    } else remembered
                    MediaTile(
                        capture as kotlin.jvm.functions.Function0<kotlin.Unit>,
                        composableLambda(
                            composer,
                            -1174841423,
                            true,
                            ImagePreviewContent(item),
                        ),
                        composer,
                        0x30,
                    )
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
