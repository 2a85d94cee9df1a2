/*
 * Builds the apartment edit form as a callable object that takes padding, a composer and a change
 * mask, and emits one scrolling column of fields, switches, a photo grid, a video row, an error
 * line and a submit button. Field values come from formState, while photo, video, editing and
 * submit data come from photosState.value, which is read again at each point it is needed. Each
 * handler is built from viewModel plus an integer and is stored through composer.l0(). It is
 * rebuilt only when composer.h() on its inputs returns true, or when composer.P() still returns
 * the getEmpty() value. The propertyType string is tested twice and decides both the pricing block
 * and the details block. The composer calls come in matched pairs, a0/s and e0/r, and any edit has
 * to keep them balanced.
 */
package app.apartment.edit

import android.content.Context
import android.net.Uri

import app.actions.ViewModelAction
import app.compose.concatIntString
import app.compose.ComposeHelpers
import app.functions.RemoveVideoAction
import app.image.PhotoPickerGrid
import app.state.SubmitState
import app.theme.ThemeColors
import app.ui.components.AppIcon
import app.ui.components.AppSwitch
import app.ui.components.AppText
import app.ui.components.AppTheme
import app.ui.screens.FormComponents
import app.icons.AppIcons

import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.X_2
import androidx.compose.foundation.layout.RowScopeNames as Y_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.A0_2
import androidx.compose.runtime.C_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u_2
import androidx.compose.ui.t_2
import androidx.compose.ui.text.input.s_2

import com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.g
import androidx.compose.runtime.C
import androidx.compose.runtime.P
import androidx.compose.runtime.S
import androidx.compose.runtime.V
import androidx.compose.runtime.V_3
import androidx.compose.runtime.a0
import androidx.compose.runtime.a_4
import androidx.compose.ui.a_4
import androidx.compose.runtime.e0
import androidx.compose.runtime.f
import androidx.compose.runtime.getEmpty
import androidx.compose.runtime.h
import androidx.compose.runtime.k
import androidx.compose.runtime.l0
import androidx.compose.runtime.o0
import androidx.compose.runtime.r
import androidx.compose.runtime.s
import androidx.compose.runtime.y
import androidx.compose.ui.a
import androidx.compose.ui.node.getConstructor
import androidx.compose.ui.node.getSetModifier
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier

/**
 * Form content with all of its inputs fixed at construction. formState supplies every text and
 * switch value. photosState supplies the photo lists, the selected and existing video, the editing
 * flag and the submit status. The permission arrays and the four launchers are only handed on, to
 * the photo grid content and to the video pick callback. errorMessage is shown under the details
 * when it is non-null, and onSubmit is wrapped into the submit button action. The class implements
 * a function of (Q_2, p_2, Int), so the owner calls it like a lambda.
 */
class ApartmentEditForm(
    val formState: ApartmentEditFormState,
    val viewModel: ApartmentEditViewModel,
    val photosState: j0_2<ApartmentEditUiState>,
    val context: Context,
    val photoPermissions: Array<out String>,
    val imagePicker: ManagedActivityResultLauncher<String, *>,
    val videoPicker: ManagedActivityResultLauncher<String, *>,
    val videoPermissions: Array<out String>,
    val videoPermissionLauncher: ManagedActivityResultLauncher<String, *>,
    val videoPermissionLauncherAlt: ManagedActivityResultLauncher<String, *>,
    val errorMessage: String?,
    val onSubmit: () -> Unit,
) : (Q_2, p_2, Int) -> Unit {
    /**
     * Returns nothing. All output goes through the composer, which is cast to u_2 right away, so
     * the p_2 argument must actually be a u_2 or the cast at the start throws.
     */
    override fun invoke(
        padding: Q_2,
        composerParam: p_2,
        changed: Int,
    ) {
        // flags starts from the caller's mask and only gains bits for padding. No other
        // constructor field is folded into it.
        var flags = changed
        val state = formState
        val model = viewModel
        val composer = composerParam as u_2
        // The padding bits are set only when the caller left both bits 2 and 4 clear. For example,
        // with changed = 0, flags becomes 4 if composer.f(padding) is true and 2 if it is false.
        if ((flags and 6) == 0) {
            flags =
                flags or (
                    if (composer.f(padding)) 4 else 2
                )
        }
        // Skips recomposition when the parameters are unchanged
        if (composer.S(flags and 1, (flags and 19) != 18)) {
            // modifierCompanion is the base value that every child modifier below starts from,
            // including the top and bottom spacers and every fillable field.
            val modifierCompanion: Modifier = t_2.a_4
            // padding is applied here, on the Z_2.c result, and scrollModifier is built on top of
            // this value. So padding, then the 16f/0f call, then the p_2.l call appear in that
            // nesting order.
            val modifier =
                androidx.compose.foundation.layout.e_2.j(
                    Z_2.c(modifierCompanion),
                    padding,
                )

            val scrollModifier =
                androidx.compose.foundation.p_2.l(
                    androidx.compose.foundation.layout.e_2.m(modifier, 16f, 0f, 2),
                    androidx.compose.foundation.p_2.i(composer),
                )

            // The 12f value and alignments.Start go into the column policy, so they affect every
            // direct child of the column, from the first title down to the bottom spacer.
            val spacedBy = androidx.compose.foundation.layout.m_2.g(12f)
            val alignments = androidx.compose.ui.f_2.a
            val columnPolicy: v_2 =
                androidx.compose.foundation.layout.u_2.a(
                    spacedBy,
                    alignments.Start,
                    composer,
                    6,
                )
            // Opens the outer column node. The same sequence recurs for every row below: e0(),
            // then k(constructor) when C() is true or o0() otherwise, then the node update, then
            // startRestartGroup when C() is true or P() differs from the key hash, then C_2.w with
            // the materialized modifier.
            val columnKeyHash = composer.V_3.hashCode()
            val columnLocals: A0_2 = composer.y()
            val columnModifier = composer.materialize(scrollModifier)
            val nodeFactory = androidx.compose.ui.node.k_2.k
            val columnConstructor = nodeFactory.getConstructor()
            composer.e0()
            // Only one of k() and o0() runs. Which one depends on C(), and the same C() result is
            // tested again two lines later.
            if (composer.C()) {
                composer.k(columnConstructor)
            } else {
                composer.o0()
            }
            val columnUpdate = ComposeHelpers.updateNode(nodeFactory, composer, columnPolicy, composer, columnLocals)
            if (composer.C() || composer.P() != columnKeyHash) {
                ComposeHelpers.startRestartGroup(columnKeyHash, composer, columnKeyHash, columnUpdate)
            }
            // Applies the materialized scroll modifier to the column node. The modifier is
            // materialized before e0(), so it is computed outside the node sequence.
            C_2.w(composer, nodeFactory.getSetModifier(), columnModifier)
            // A 4f spacer from Z_2.e goes in first, ahead of the section title. It pairs with the
            // 32f spacer after the submit button.
            androidx.compose.foundation.layout.e_2.d(
                composer,
                Z_2.e(modifierCompanion, 4f),
            )

            // Only this title and the error text pass an explicit color. The other titles pass 0L
            // in that position and a different trailing mask, 65534 instead of 65530.
            val sectionStyle = AppTheme.typography(composer).sectionTitle()
            AppText.text(
                "Catégorie du bien", null, AppTheme.colorScheme(composer).titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                sectionStyle, composer, 6, 0, 65530,
            )

            // These two strings are the only options offered. Later code compares propertyType
            // only with "appartement", so any other value, including an empty one, is treated like
            // "logement".
            val propertyTypes = listOf("appartement", "logement")
            val propertyType = state.propertyType
            // First instance of the handler pattern used for every field. A new TextChangeCallback
            // is created and stored with l0() only when h(model) is true or when P() returns the
            // getEmpty() value. Otherwise the stored instance is reused as is.
            val typeChanged = composer.h(model)
            var onTypeSelected = composer.P()
            val composerCompanion = p_2.a_4
            if (typeChanged || onTypeSelected === composerCompanion.getEmpty()) {
                // Each field passes its own integer to TextChangeCallback. Here 24 is the type,
                // and the location fields use 16, 17 and 18. Two fields sharing a number would
                // share whatever that callback does with it.
                onTypeSelected = TextChangeCallback(model, 24)
                composer.l0(onTypeSelected)
            }
            val typeModifier = Z_2.d(modifierCompanion)
            var typeLabel = composer.P()
            // No input is checked here, so the label is built once and kept for every later run.
            if (typeLabel === composerCompanion.getEmpty()) {
                typeLabel = CategoryLabel()
                composer.l0(typeLabel)
            }
            // The selector gets the option list, the current value, the handler cast to (String)
            // -> Unit and the label function cast to (String) -> String. A handler of a different
            // shape would fail at this cast.
            FormComponents.optionSelector(
                propertyTypes, propertyType, onTypeSelected as (String) -> Unit, typeModifier,
                typeLabel as (String) -> String, composer, 221190,
            )

            val title = state.title
            val titleChanged = composer.h(model)
            var onTitleChange = composer.P()
            if (titleChanged || onTitleChange === composerCompanion.getEmpty()) {
                onTitleChange = TextChangeCallback(model, 16)
                composer.l0(onTitleChange)
            }
            // Title, city and neighborhood are plain text fields with no keyboard type and no
            // suffix, so they pass 0 and null where the price fields pass a keyboard and a unit.
            FormComponents.textField(
                title, onTitleChange as (String) -> Unit, "Titre de l'annonce (ex: Studio meublé Cocotomey)", Z_2.d(modifierCompanion),
                0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
            )

            val city = state.city
            val cityChanged = composer.h(model)
            var onCityChange = composer.P()
            if (cityChanged || onCityChange === composerCompanion.getEmpty()) {
                onCityChange = TextChangeCallback(model, 17)
                composer.l0(onCityChange)
            }
            FormComponents.textField(
                city, onCityChange as (String) -> Unit, "Ville (ex: Cotonou)", Z_2.d(modifierCompanion),
                0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
            )

            val neighborhood = state.neighborhood
            val neighborhoodChanged = composer.h(model)
            var onNeighborhoodChange = composer.P()
            if (neighborhoodChanged || onNeighborhoodChange === composerCompanion.getEmpty()) {
                onNeighborhoodChange = TextChangeCallback(model, 18)
                composer.l0(onNeighborhoodChange)
            }
            FormComponents.textField(
                neighborhood, onNeighborhoodChange as (String) -> Unit, "Quartier (ex: Cadjèhoun)", Z_2.d(modifierCompanion),
                0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
            )
            // The divider closes the location block. Each later section is separated the same way,
            // with the same divider call.
            AppTheme.divider(null, 0f, 0L, composer, 0, 7)

            AppText.text(
                "Tarification", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(composer).sectionTitle(), composer, 6, 0, 65534,
            )
            // If propertyType is exactly "appartement", the nightly price, daily price and dynamic
            // pricing switch are shown. Any other value, for example "logement", shows only the
            // monthly price field in the else branch.
            if (propertyType == "appartement") {
                // The branch opens with a0 and its own integer key and closes with s(). Each of
                // the nine branches in this method uses a different key.
                composer.a0(872160053)

                val nightlyPrice = state.nightlyPrice
                // keyboardTypes supplies the getNumber value for the price fields here. It is
                // declared again at the WhatsApp field because this one is scoped to the branch.
                val keyboardTypes: s_2 = androidx.compose.ui.text.input.t_2.b
                val numberKeyboard = keyboardTypes.getNumber_PjHm6EE()
                val nightlyModifier = Z_2.d(modifierCompanion)
                val nightlyChanged = composer.h(model)
                var onNightlyPriceChange = composer.P()
                if (nightlyChanged || onNightlyPriceChange === composerCompanion.getEmpty()) {
                    onNightlyPriceChange = TextChangeCallback(model, 19)
                    composer.l0(onNightlyPriceChange)
                }
                // The "XOF/nuit" text is passed in the suffix position. The field still holds a
                // String, so no number parsing happens here.
                FormComponents.textField(
                    nightlyPrice, onNightlyPriceChange as (String) -> Unit, "Prix par nuit (XOF/nuit)", nightlyModifier,
                    numberKeyboard, 0, false, false, false, "XOF/nuit", 0, 0, composer, 28032, 6, 7136,
                )

                val dailyPrice = state.dailyPrice
                val dailyKeyboard = keyboardTypes.getNumber_PjHm6EE()
                val dailyModifier = Z_2.d(modifierCompanion)
                val dailyChanged = composer.h(model)
                var onDailyPriceChange = composer.P()
                if (dailyChanged || onDailyPriceChange === composerCompanion.getEmpty()) {
                    onDailyPriceChange = TextChangeCallback(model, 20)
                    composer.l0(onDailyPriceChange)
                }
                // The label marks the daily price as optional, but nothing in this method checks
                // or skips it. It is sent to the model like the nightly price.
                FormComponents.textField(
                    dailyPrice, onDailyPriceChange as (String) -> Unit, "Prix par jour (XOF/jour) — optionnel", dailyModifier,
                    dailyKeyboard, 0, false, false, false, "XOF/jour", 0, 0, composer, 28032, 6, 7136,
                )

                // Row holding the dynamic pricing switch and its label, vertically centered and
                // arranged by m_2.a.
                val pricingAlignment = alignments.CenterVertically
                val pricingRowPolicy: X_2 =
                    V_2.a(
                        androidx.compose.foundation.layout.m_2.a,
                        pricingAlignment,
                        composer,
                        48,
                    )
                val pricingKeyHash = composer.V_3.hashCode()
                val pricingLocals: A0_2 = composer.y()
                val pricingModifier = composer.materialize(modifierCompanion)
                val pricingConstructor = nodeFactory.getConstructor()
                composer.e0()
                if (composer.C()) {
                    composer.k(pricingConstructor)
                } else {
                    composer.o0()
                }
                val pricingUpdate = ComposeHelpers.updateRowNode(nodeFactory, composer, pricingRowPolicy, composer, pricingLocals)
                if (composer.C() || composer.P() != pricingKeyHash) {
                    ComposeHelpers.startRestartGroup(pricingKeyHash, composer, pricingKeyHash, pricingUpdate)
                }
                C_2.w(composer, nodeFactory.getSetModifier(), pricingModifier)
                // dynamicPricing is read as a Boolean, and TextChangeCallback(model, 21) is cast
                // to (Boolean) -> Unit for the switch.
                val dynamicPricing = state.dynamicPricing
                val dynamicChanged = composer.h(model)
                var onDynamicPricingChange = composer.P()
                if (dynamicChanged || onDynamicPricingChange === composerCompanion.getEmpty()) {
                    onDynamicPricingChange = TextChangeCallback(model, 21)
                    composer.l0(onDynamicPricingChange)
                }
                AppSwitch.toggle(dynamicPricing, onDynamicPricingChange as (Boolean) -> Unit, null, false, null, composer, 0)

                AppText.text(
                    "Tarification dynamique / Négociable", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).body(), composer, 6, 0, 65534,
                )
                // r() closes the pricing row before s() closes the branch. Swapping them would
                // break the nesting that e0() and a0() opened.
                composer.r()
                composer.s()
            } else {
                // Non-apartment branch. It holds a single field and no row, so it closes with s()
                // alone.
                composer.a0(873589897)

                val monthlyPrice = state.monthlyPrice
                val numberKeyboard = androidx.compose.ui.text.input.t_2.b.getNumber_PjHm6EE()
                val monthlyModifier = Z_2.d(modifierCompanion)
                val monthlyChanged = composer.h(model)
                var onMonthlyPriceChange = composer.P()
                if (monthlyChanged || onMonthlyPriceChange === composerCompanion.getEmpty()) {
                    onMonthlyPriceChange = TextChangeCallback(model, 22)
                    composer.l0(onMonthlyPriceChange)
                }
                // The monthly price uses number input and the "XOF/mois" suffix, like the nightly
                // price, and is routed through TextChangeCallback 22.
                FormComponents.textField(
                    monthlyPrice, onMonthlyPriceChange as (String) -> Unit, "Prix par mois (XOF/mois)", monthlyModifier,
                    numberKeyboard, 0, false, false, false, "XOF/mois", 0, 0, composer, 28032, 6, 7136,
                )
                composer.s()
            }

            // WhatsApp sits outside both branches, so it is shown for every property type. It is
            // the only field given the getPhone keyboard value.
            val whatsapp = state.whatsapp
            val keyboardTypes: s_2 = androidx.compose.ui.text.input.t_2.b
            val phoneKeyboard = keyboardTypes.getPhone_PjHm6EE()
            val whatsappModifier = Z_2.d(modifierCompanion)
            val whatsappChanged = composer.h(model)
            var onWhatsappChange = composer.P()
            if (whatsappChanged || onWhatsappChange === composerCompanion.getEmpty()) {
                onWhatsappChange = TextChangeCallback(model, 23)
                composer.l0(onWhatsappChange)
            }
            FormComponents.textField(
                whatsapp, onWhatsappChange as (String) -> Unit, "WhatsApp (ex: +22900000000)", whatsappModifier,
                phoneKeyboard, 0, false, false, false, null, 0, 0, composer, 28032, 0, 8160,
            )

            // The description field passes 3 and 6 in the two positions just before the composer,
            // where the single-line fields pass 0 and 0. Its trailing masks differ as well.
            val description = state.description
            val descriptionModifier = Z_2.d(modifierCompanion)
            val descriptionChanged = composer.h(model)
            var onDescriptionChange = composer.P()
            if (descriptionChanged || onDescriptionChange === composerCompanion.getEmpty()) {
                onDescriptionChange = TextChangeCallback(model, 1)
                composer.l0(onDescriptionChange)
            }
            FormComponents.textField(
                description, onDescriptionChange as (String) -> Unit, "Description (optionnel)", descriptionModifier,
                0, 0, false, false, false, null, 3, 6, composer, 3456, 432, 2032,
            )

            // The availability row is built outside any branch, so it appears for both property
            // types.
            val availableAlignment = alignments.CenterVertically

            val rowArrangement = androidx.compose.foundation.layout.m_2.a
            val availableRowPolicy: X_2 =
                V_2.a(
                    rowArrangement,
                    availableAlignment,
                    composer,
                    48,
                )
            val availableKeyHash = composer.V_3.hashCode()
            val availableLocals: A0_2 = composer.y()
            val availableModifier = composer.materialize(modifierCompanion)
            val availableConstructor = nodeFactory.getConstructor()
            composer.e0()
            if (composer.C()) {
                composer.k(availableConstructor)
            } else {
                composer.o0()
            }
            val availableUpdate = ComposeHelpers.updateRowNode(nodeFactory, composer, availableRowPolicy, composer, availableLocals)
            if (composer.C() || composer.P() != availableKeyHash) {
                ComposeHelpers.startRestartGroup(availableKeyHash, composer, availableKeyHash, availableUpdate)
            }
            C_2.w(composer, nodeFactory.getSetModifier(), availableModifier)

            // The availability switch uses TextChangeCallback 2 and follows the same handler
            // pattern as the text fields.
            val available = state.available
            val availableChanged = composer.h(model)
            var onAvailableChange = composer.P()
            if (availableChanged || onAvailableChange === composerCompanion.getEmpty()) {
                onAvailableChange = TextChangeCallback(model, 2)
                composer.l0(onAvailableChange)
            }
            AppSwitch.toggle(available, onAvailableChange as (Boolean) -> Unit, null, false, null, composer, 0)

            AppText.text(
                "Disponible à la location", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(composer).body(), composer, 6, 0, 65534,
            )
            // r() closes the availability row. No s() follows because this row is not inside an a0
            // branch.
            composer.r()
            AppTheme.divider(null, 0f, 0L, composer, 0, 7)

            // The photo title counts new and existing photos together. For example, 3 new plus 2
            // existing gives 5, which is passed with the strings "Photos (" and "/10)".
            val uiState = photosState.value as ApartmentEditUiState
            val existingCount = uiState.existingPhotos.size
            AppText.text(
                concatIntString(uiState.newPhotos.size + existingCount, "Photos (", "/10)"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(composer).sectionTitle(), composer, 0, 0, 65534,
            )
            val photoSpacing = 8f
            val photoArrangement = androidx.compose.foundation.layout.m_2.g(photoSpacing)
            // Kotlin's Boolean `or` does not short-circuit. So all six checks, one f() and five
            // h(), run on every pass, even after an earlier one returns true.
            val photoInputsChanged =
                composer.f(photosState) or composer.h(model) or composer.h(context) or
                    composer.h(photoPermissions) or composer.h(imagePicker) or composer.h(videoPicker)
            var photoGridContent = composer.P()
            if (photoInputsChanged || photoGridContent === composerCompanion.getEmpty()) {
                // The grid content captures photosState itself rather than its current value,
                // together with the model, the context, the photo permissions and both pickers. It
                // is rebuilt whenever any of these six inputs is reported as changed.
                photoGridContent = ApartmentEditPhotosContent(photosState, model, context, photoPermissions, imagePicker, videoPicker)
                composer.l0(photoGridContent)
            }
            // The grid gets the 8f arrangement and the stored content cast to (Any?) -> Unit. Its
            // other options are left null or false.
            PhotoPickerGrid.show(
                null, null, null, photoArrangement, null, null, false, photoGridContent as (Any?) -> Unit, composer, 24576,
            )
            AppTheme.divider(null, 0f, 0L, composer, 0, 7)

            AppText.text(
                "Vidéo de présentation (optionnel)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                AppTheme.typography(composer).sectionTitle(), composer, 6, 0, 65534,
            )
            // A selected video takes priority. If both selectedVideo and existingVideo are set,
            // only the "Vidéo sélectionnée" row and its remove button are shown.
            val selectedVideo: Uri? = (photosState.value as ApartmentEditUiState).selectedVideo
            val rowScope = Y_2.a
            // Example: with a new video chosen, this branch draws an icon, a label and a remove
            // button wired to RemoveVideoAction 5. The pick button is not shown.
            if (selectedVideo != null) {
                composer.a0(877402959)
                val videoAlignment = alignments.CenterVertically
                val videoRowPolicy: X_2 =
                    V_2.a(
                        androidx.compose.foundation.layout.m_2.g(photoSpacing),
                        videoAlignment,
                        composer,
                        54,
                    )
                // The video row opens its node with the same sequence as the outer column, using
                // the 8f arrangement and a mask of 54, where the other rows pass 48.
                val videoKeyHash = composer.V_3.hashCode()
                val videoLocals: A0_2 = composer.y()
                val videoModifier = composer.materialize(modifierCompanion)
                val videoConstructor = nodeFactory.getConstructor()
                composer.e0()
                if (composer.C()) {
                    composer.k(videoConstructor)
                } else {
                    composer.o0()
                }
                val videoUpdate = ComposeHelpers.updateRowNode(nodeFactory, composer, videoRowPolicy, composer, videoLocals)
                if (composer.C() || composer.P() != videoKeyHash) {
                    ComposeHelpers.startRestartGroup(videoKeyHash, composer, videoKeyHash, videoUpdate)
                }
                C_2.w(composer, nodeFactory.getSetModifier(), videoModifier)
                // The video icon gets ThemeColors.iconTint, and null in the description position.
                AppIcon.icon(AppIcons.videoIcon(), null, null, ThemeColors.iconTint, composer, 3120, 4)

                val videoLabelStyle = AppTheme.typography(composer).body()
                // The label gets Y_2.b(rowScope, modifierCompanion) as its modifier. It is the
                // only child of the row given a modifier.
                AppText.text(
                    "Vidéo sélectionnée", Y_2.b(rowScope, modifierCompanion), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    videoLabelStyle, composer, 6, 0, 65532,
                )

                val removeChanged = composer.h(model)
                var onRemoveSelectedVideo = composer.P()
                if (removeChanged || onRemoveSelectedVideo === composerCompanion.getEmpty()) {
                    // RemoveVideoAction has its own numbers: 5 here and 6 for the existing
                    // video. They are unrelated to TextChangeCallback's 5 and 6.
                    onRemoveSelectedVideo = RemoveVideoAction(model, 5)
                    composer.l0(onRemoveSelectedVideo)
                }

                // The remove button uses the selectedVideoButtonContent slot. The existing-video
                // branch passes existingVideoButtonContent in that position.
                AppTheme.textButton(
                    onRemoveSelectedVideo as () -> Unit, null, false, null, ApartmentEditButtons.selectedVideoButtonContent,
                    composer, 196608, 30,
                )
                composer.r()
                composer.s()
            } else if ((photosState.value as ApartmentEditUiState).existingVideo != null) {
                composer.a0(878042706)
                val videoAlignment = alignments.CenterVertically
                val videoRowPolicy: X_2 =
                    V_2.a(
                        androidx.compose.foundation.layout.m_2.g(photoSpacing),
                        videoAlignment,
                        composer,
                        54,
                    )
                val videoKeyHash = composer.V_3.hashCode()
                val videoLocals: A0_2 = composer.y()
                val videoModifier = composer.materialize(modifierCompanion)
                val videoConstructor = nodeFactory.getConstructor()
                composer.e0()
                if (composer.C()) {
                    composer.k(videoConstructor)
                } else {
                    composer.o0()
                }
                val videoUpdate = ComposeHelpers.updateRowNode(nodeFactory, composer, videoRowPolicy, composer, videoLocals)
                if (composer.C() || composer.P() != videoKeyHash) {
                    ComposeHelpers.startRestartGroup(videoKeyHash, composer, videoKeyHash, videoUpdate)
                }
                C_2.w(composer, nodeFactory.getSetModifier(), videoModifier)
                AppIcon.icon(AppIcons.videoIcon(), null, null, ThemeColors.iconTint, composer, 3120, 4)

                val videoLabelStyle = AppTheme.typography(composer).body()
                AppText.text(
                    "Vidéo existante", Y_2.b(rowScope, modifierCompanion), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    videoLabelStyle, composer, 6, 0, 65532,
                )

                val removeChanged = composer.h(model)
                var onRemoveExistingVideo = composer.P()
                if (removeChanged || onRemoveExistingVideo === composerCompanion.getEmpty()) {
                    // This handler uses RemoveVideoAction 6, which keeps the existing-video action
                    // separate from the one for the selected video.
                    onRemoveExistingVideo = RemoveVideoAction(model, 6)
                    composer.l0(onRemoveExistingVideo)
                }

                AppTheme.textButton(
                    onRemoveExistingVideo as () -> Unit, null, false, null, ApartmentEditButtons.existingVideoButtonContent,
                    composer, 196608, 30,
                )
                composer.r()
                composer.s()
            } else {
                // Reached only when both selectedVideo and existingVideo are null. It shows the
                // pick button instead of a row, so it closes with s() alone.
                composer.a0(878623584)

                // The pick callback does not take the model. Its cache depends only on the
                // context, the video permissions and the two permission launchers, all checked
                // with the non-short-circuit `or`.
                val videoInputsChanged =
                    composer.h(context) or composer.h(videoPermissions) or
                        composer.h(videoPermissionLauncher) or composer.h(videoPermissionLauncherAlt)
                var onPickVideo = composer.P()
                if (videoInputsChanged || onPickVideo === composerCompanion.getEmpty()) {
                    // VideoPickerCallback gets the permissions, both launchers, the context and 0.
                    // The videoPicker field is not passed here. It goes only to the photo grid
                    // content.
                    onPickVideo = VideoPickerCallback(videoPermissions, videoPermissionLauncher, videoPermissionLauncherAlt, context, 0)
                    composer.l0(onPickVideo)
                }

                // The outlined button fills via Z_2.d and shows pickVideoButtonContent. Its
                // trailing masks are 805306416 and 508.
                AppTheme.outlinedButton(
                    onPickVideo as () -> Unit, Z_2.d(modifierCompanion), false, null, null, null, null,
                    ApartmentEditButtons.pickVideoButtonContent, composer, 805306416, 508,
                )
                composer.s()
            }
            // The same "appartement" test as in the pricing block, so the pricing and details
            // sections always follow the same property type within one pass.
            if (propertyType == "appartement") {
                composer.a0(879054515)
                AppTheme.divider(null, 0f, 0L, composer, 0, 7)

                AppText.text(
                    "Détails appartement", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).sectionTitle(), composer, 6, 0, 65534,
                )

                // The apartment details use TextChangeCallback 3 to 7 for room type, area, floor,
                // air conditioning and bathroom, and 8 and 10 for the two switches.
                val roomType = state.roomType
                val roomTypeChanged = composer.h(model)
                var onRoomTypeChange = composer.P()
                if (roomTypeChanged || onRoomTypeChange === composerCompanion.getEmpty()) {
                    onRoomTypeChange = TextChangeCallback(model, 3)
                    composer.l0(onRoomTypeChange)
                }
                FormComponents.textField(
                    roomType, onRoomTypeChange as (String) -> Unit, "Type de chambre (ex: Studio, F2…)", Z_2.d(modifierCompanion),
                    0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
                )

                // Area is the only detail field with number input and a unit suffix, "m²". It
                // reuses keyboardTypes from the WhatsApp field.
                val area = state.area
                val numberKeyboard = keyboardTypes.getNumber_PjHm6EE()
                val areaModifier = Z_2.d(modifierCompanion)
                val areaChanged = composer.h(model)
                var onAreaChange = composer.P()
                if (areaChanged || onAreaChange === composerCompanion.getEmpty()) {
                    onAreaChange = TextChangeCallback(model, 4)
                    composer.l0(onAreaChange)
                }
                FormComponents.textField(
                    area, onAreaChange as (String) -> Unit, "Superficie (m²)", areaModifier,
                    numberKeyboard, 0, false, false, false, "m²", 0, 0, composer, 28032, 6, 7136,
                )

                val floor = state.floor
                val floorChanged = composer.h(model)
                var onFloorChange = composer.P()
                if (floorChanged || onFloorChange === composerCompanion.getEmpty()) {
                    onFloorChange = TextChangeCallback(model, 5)
                    composer.l0(onFloorChange)
                }
                FormComponents.textField(
                    floor, onFloorChange as (String) -> Unit, "Étage (ex: RDC, 1er…)", Z_2.d(modifierCompanion),
                    0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
                )

                val airConditioning = state.airConditioning
                val airConditioningChanged = composer.h(model)
                var onAirConditioningChange = composer.P()
                if (airConditioningChanged || onAirConditioningChange === composerCompanion.getEmpty()) {
                    onAirConditioningChange = TextChangeCallback(model, 6)
                    composer.l0(onAirConditioningChange)
                }
                // Air conditioning is a text field here, not a switch, so it passes through
                // (String) -> Unit like the other details.
                FormComponents.textField(
                    airConditioning, onAirConditioningChange as (String) -> Unit, "Climatisation", Z_2.d(modifierCompanion),
                    0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
                )

                val bathroom = state.bathroom
                val bathroomChanged = composer.h(model)
                var onBathroomChange = composer.P()
                if (bathroomChanged || onBathroomChange === composerCompanion.getEmpty()) {
                    onBathroomChange = TextChangeCallback(model, 7)
                    composer.l0(onBathroomChange)
                }
                FormComponents.textField(
                    bathroom, onBathroomChange as (String) -> Unit, "Salle d'eau (ex: privée, partagée…)", Z_2.d(modifierCompanion),
                    0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
                )

                // One row holds both the elevator and office switches with their labels, using
                // rowArrangement and vertical centering.
                val optionsRowPolicy: X_2 =
                    V_2.a(
                        rowArrangement,
                        alignments.CenterVertically,
                        composer,
                        48,
                    )
                val optionsKeyHash = composer.V_3.hashCode()
                val optionsLocals: A0_2 = composer.y()
                val optionsModifier = composer.materialize(modifierCompanion)
                val optionsConstructor = nodeFactory.getConstructor()
                composer.e0()
                if (composer.C()) {
                    composer.k(optionsConstructor)
                } else {
                    composer.o0()
                }
                val optionsUpdate = ComposeHelpers.updateRowNode(nodeFactory, composer, optionsRowPolicy, composer, optionsLocals)
                if (composer.C() || composer.P() != optionsKeyHash) {
                    ComposeHelpers.startRestartGroup(optionsKeyHash, composer, optionsKeyHash, optionsUpdate)
                }
                C_2.w(composer, nodeFactory.getSetModifier(), optionsModifier)

                val elevator = state.elevator
                val elevatorChanged = composer.h(model)
                var onElevatorChange = composer.P()
                if (elevatorChanged || onElevatorChange === composerCompanion.getEmpty()) {
                    onElevatorChange = TextChangeCallback(model, 8)
                    composer.l0(onElevatorChange)
                }
                AppSwitch.toggle(elevator, onElevatorChange as (Boolean) -> Unit, null, false, null, composer, 0)

                AppText.text(
                    "Ascenseur", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).body(), composer, 6, 0, 65534,
                )
                // Between the two switch-and-label pairs, e_2.d is called with Y_2.b(rowScope,
                // modifierCompanion), the same modifier that the video labels receive.
                androidx.compose.foundation.layout.e_2.d(
                    composer,
                    Y_2.b(rowScope, modifierCompanion),
                )

                val office = state.office
                val officeChanged = composer.h(model)
                var onOfficeChange = composer.P()
                if (officeChanged || onOfficeChange === composerCompanion.getEmpty()) {
                    onOfficeChange = TextChangeCallback(model, 10)
                    composer.l0(onOfficeChange)
                }
                AppSwitch.toggle(office, onOfficeChange as (Boolean) -> Unit, null, false, null, composer, 0)

                AppText.text(
                    "Bureau", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).body(), composer, 6, 0, 65534,
                )
                // r() closes the options row and s() closes the apartment branch, in that order,
                // matching the pricing branch.
                composer.r()
                composer.s()
            } else {
                // The housing details use TextChangeCallback 11 to 14 for housing type, shower,
                // toilet and water, and 15 for the fence switch.
                composer.a0(881111086)
                AppTheme.divider(null, 0f, 0L, composer, 0, 7)

                AppText.text(
                    "Détails logement", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).sectionTitle(), composer, 6, 0, 65534,
                )

                val housingType = state.housingType
                val housingTypeChanged = composer.h(model)
                var onHousingTypeChange = composer.P()
                if (housingTypeChanged || onHousingTypeChange === composerCompanion.getEmpty()) {
                    onHousingTypeChange = TextChangeCallback(model, 11)
                    composer.l0(onHousingTypeChange)
                }
                FormComponents.textField(
                    housingType, onHousingTypeChange as (String) -> Unit, "Type de logement (ex: Villa, Maison…)", Z_2.d(modifierCompanion),
                    0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
                )

                val shower = state.shower
                val showerChanged = composer.h(model)
                var onShowerChange = composer.P()
                if (showerChanged || onShowerChange === composerCompanion.getEmpty()) {
                    onShowerChange = TextChangeCallback(model, 12)
                    composer.l0(onShowerChange)
                }
                FormComponents.textField(
                    shower, onShowerChange as (String) -> Unit, "Douche (ex: intérieure, extérieure…)", Z_2.d(modifierCompanion),
                    0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
                )

                val toilet = state.toilet
                val toiletChanged = composer.h(model)
                var onToiletChange = composer.P()
                if (toiletChanged || onToiletChange === composerCompanion.getEmpty()) {
                    onToiletChange = TextChangeCallback(model, 13)
                    composer.l0(onToiletChange)
                }
                FormComponents.textField(
                    toilet, onToiletChange as (String) -> Unit, "WC (ex: intérieur, fosse sèche…)", Z_2.d(modifierCompanion),
                    0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
                )

                val water = state.water
                val waterChanged = composer.h(model)
                var onWaterChange = composer.P()
                if (waterChanged || onWaterChange === composerCompanion.getEmpty()) {
                    onWaterChange = TextChangeCallback(model, 14)
                    composer.l0(onWaterChange)
                }
                FormComponents.textField(
                    water, onWaterChange as (String) -> Unit, "Eau (ex: SONEB, puits…)", Z_2.d(modifierCompanion),
                    0, 0, false, false, false, null, 0, 0, composer, 3456, 0, 8176,
                )

                // The fence row holds a single switch and its label, and is built with the same
                // policy arguments as the apartment options row.
                val fenceRowPolicy: X_2 =
                    V_2.a(
                        rowArrangement,
                        alignments.CenterVertically,
                        composer,
                        48,
                    )
                val fenceKeyHash = composer.V_3.hashCode()
                val fenceLocals: A0_2 = composer.y()
                val fenceModifier = composer.materialize(modifierCompanion)
                val fenceConstructor = nodeFactory.getConstructor()
                composer.e0()
                if (composer.C()) {
                    composer.k(fenceConstructor)
                } else {
                    composer.o0()
                }
                val fenceUpdate = ComposeHelpers.updateRowNode(nodeFactory, composer, fenceRowPolicy, composer, fenceLocals)
                if (composer.C() || composer.P() != fenceKeyHash) {
                    ComposeHelpers.startRestartGroup(fenceKeyHash, composer, fenceKeyHash, fenceUpdate)
                }
                C_2.w(composer, nodeFactory.getSetModifier(), fenceModifier)

                val fence = state.fence
                val fenceChanged = composer.h(model)
                var onFenceChange = composer.P()
                if (fenceChanged || onFenceChange === composerCompanion.getEmpty()) {
                    onFenceChange = TextChangeCallback(model, 15)
                    composer.l0(onFenceChange)
                }
                AppSwitch.toggle(fence, onFenceChange as (Boolean) -> Unit, null, false, null, composer, 0)

                AppText.text(
                    "Clôture", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).body(), composer, 6, 0, 65534,
                )
                // r() closes the fence row before s() closes the housing branch.
                composer.r()
                composer.s()
            }
            // A non-null errorMessage, including an empty string, is drawn with errorColor and the
            // caption style. Only null skips the text.
            val message = errorMessage
            if (message != null) {
                composer.a0(882577882)

                AppText.text(
                    message, null, AppTheme.colorScheme(composer).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    AppTheme.typography(composer).caption, composer, 0, 0, 65530,
                )
                composer.s()
            } else {
                // With no message, the branch still opens and closes its own key. Both arms of the
                // if therefore leave the same a0/s pairing.
                composer.a0(882730681)
                composer.s()
            }

            // isEditing picks the button text: "Enregistrer les modifications" when true, "Publier
            // l'annonce" when false.
            val submitLabel =
                if ((photosState.value as ApartmentEditUiState).isEditing) "Enregistrer les modifications" else "Publier l'annonce"
            // isSubmitting is true only when submitStatus equals SubmitState.Loading. Every other
            // status leaves it false.
            val isSubmitting = (photosState.value as ApartmentEditUiState).submitStatus == SubmitState.Loading
            val submitModifier = Z_2.d(modifierCompanion)
            // The submit cache checks the model with h() and onSubmit with f(), the same call used
            // for padding. A new onSubmit lambda therefore rebuilds the action even if the model
            // is unchanged.
            val submitChanged = composer.h(model) or composer.f(onSubmit)
            var onSubmitClick = composer.P()
            if (submitChanged || onSubmitClick === composerCompanion.getEmpty()) {
                // ViewModelAction gets the model, 8 and onSubmit. This 8 is passed to a different
                // class than the elevator's TextChangeCallback(model, 8).
                onSubmitClick = ViewModelAction(model, 8, onSubmit)
                composer.l0(onSubmitClick)
            }
            // The button gets the label, the stored action, a fill modifier and isSubmitting, so
            // its state follows submitStatus on each pass.
            FormComponents.primaryButton(submitLabel, onSubmitClick as () -> Unit, submitModifier, isSubmitting, false, composer, 384)
            // A 32f spacer from Z_2.e is the last child of the column. It is the counterpart of
            // the 4f spacer at the top.
            androidx.compose.foundation.layout.e_2.d(
                composer,
                Z_2.e(modifierCompanion, 32f),
            )
            // r() closes the outer column opened by the first e0(). Seven e0() calls and seven r()
            // calls appear in this method.
            composer.r()
        } else {
            // When S() returns false, no part of the form is emitted on this pass, and only V()
            // runs.
            composer.V()
        }
    }
}
