/*
 * Renders one of nine composable bodies from a single Function3 invoke, chosen by the kind number
 * fixed at construction: an admin support chat with an input row, a provider dashboard, a listing
 * card, a listings list, a chat message list, a conversations list, an ImageVector with two
 * strings, a navigation setup with two NavHostControllers, and a bottom navigation row. Every
 * branch reads its inputs from the three untyped captures and casts them to the types that branch
 * expects, so the caller must supply captures that match the kind. Branches that take a receiver
 * first fold its change state into the changed bits, then decide whether to emit or skip. Lambdas
 * passed to child composables are cached in the composer's remembered slots and are rebuilt only
 * when their captured inputs change.
 */
package app.screens

import I.a
import I.g
import I.i
import I.k
import I.l
import I.o
import I.q
import I.s
import I.w
import androidx.compose.runtime.S
import androidx.compose.runtime.V_3
import androidx.compose.runtime.p
import I.C1_2
import I.E1_2
import I.J2
import I.M2_2
import I.N2_2
import I.P0_2
import I.f0_2
import I.h0_2
import I.h1
import I.q1_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.V_2
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.runtime.C_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j0_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.k_2
import androidx.compose.ui.text.font.FontWeight
import app.dashboard.DashboardComponents
import app.dashboard.ui.ProviderDashboard
import app.listings.ListingsComposableSingletons
import app.messaging.ui.ChatUiState
import app.messaging.MessagingComposableSingletons
import app.model.Listing
import app.model.PropertyType
import app.navigation.BottomNavItem
import app.navigation.NavigationClickLambda
import app.provider.ProviderContentLambda
import app.state.EmptyState
import app.state.ErrorState
import app.state.IdleState
import app.state.LoadedState
import app.state.LoadingState
import app.state.UiState
import app.support.SupportChatLambda
import app.ui.components.CommonComponents
import app.compose.layout.LayoutHelpers
import app.ui.components.RetryContentLambda
import app.ui.items.ItemLabelLambda
import app.ui.lists.ListingsListLambda
import com.fentaren.provider.feature.admin.SupportAdminChatViewModel
import com.fentaren.provider.feature.dashboard.DashboardViewModel
import com.fentaren.provider.feature.listings.ListingsViewModel
import com.fentaren.provider.feature.messaging.ConversationsListViewModel
import com.fentaren.provider.feature.notifications.NotificationViewModel
import com.fentaren.provider.navigation.ProviderRoute
import kotlin.reflect.KFunction
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.draw.clip
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.compose.ui.materialize

/**
 * Composable content of several provider screens; [kind] selects which content is rendered.
 */
class ProviderScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Values 0 to 7 each have their own case, and any other value
     * falls to the bottom navigation row branch.
     */
    @JvmField
    val kind: Int

    /**
     * The three captures carry different types for each kind. For example, kind 0 expects a
     * LazyListState, a SupportAdminChatViewModel and a j0_2 holding SupportAdminChatUiState, while
     * kind 6 expects an ImageVector and two strings. A capture of the wrong type fails with
     * ClassCastException only when that branch runs, not at construction.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    constructor(firstCapture: Any?, secondCapture: Any?, thirdCapture: j0_2<*>, kind: Int) {
        // Stores the arguments in declaration order. Kotlin picks this overload over the other one
        // whenever the third argument's static type is j0_2, because that parameter type is more
        // specific than Any?.
        this.kind = kind
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * The second and third parameters are in swapped order compared with the other constructor. A
     * positional call that resolves here stores its second argument in thirdCapture and its third
     * argument in secondCapture.
     */
    constructor(firstCapture: Any?, thirdCapture: Any?, secondCapture: Any?, kind: Int) {
        this.kind = kind
        this.firstCapture = firstCapture
        this.thirdCapture = thirdCapture
        this.secondCapture = secondCapture
    }

    /**
     * Body for kind 5. It reads a UiState from thirdCapture and shows one of these: a loading
     * indicator, fixed empty-conversations content, retry content bound to the
     * ConversationsListViewModel in secondCapture, or a list whose rows come from the loaded state
     * and the Function2 click handler in firstCapture. Idle shows nothing. Any other state throws.
     */
    private fun renderMessagesBody(
        boxScope: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        val changed = changedArg as Int
        // Arithmetic example: 0x11 masks bits 0 and 4, so shouldRender is false only when bit 4 is
        // set and bit 0 is clear. A changed value of 16 gives false, while 17 or 0 gives true.
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as ComposerImpl
        // When S returns false, the else branch calls skipToGroupEnd, so nothing below is
        // re-emitted for this call.
        if (composer.S(changed and 1, shouldRender)) {
            // The value is read from the captured j0_2 on every run, so each new value it holds
            // selects a branch again here.
            val value = (thirdCapture as j0_2<*>).value as UiState
            if (value == LoadingState) {
                // Each branch opens a replace group with its own key. When the state moves from
                // one branch to another, the key differs, so the old branch's content is replaced
                // rather than reused. Every startReplaceGroup here is closed by a matching
                // p(false).
                composer.startReplaceGroup(-1844260599)
                CommonComponents.LoadingIndicator(null, composer, 0, 1)
                composer.p(false)
            } else if (value == EmptyState) {
                composer.startReplaceGroup(-1844257842)
                CommonComponents.CenteredContent(48, MessagingComposableSingletons.emptyConversations, composer, null)
                composer.p(false)
            } else if (value is ErrorState) {
                composer.startReplaceGroup(-1844219216)
                val viewModel = secondCapture as ConversationsListViewModel
                CommonComponents.CenteredContent(
                    48,
                    T.m_2.d(581601298, RetryContentLambda(value, 16, viewModel), composer),
                    composer,
                    null
                )
                composer.p(false)
            } else if (value is LoadedState) {
                composer.startReplaceGroup(-1844213548)
                val listModifier = Modifier.then(Z_2.b)
                val contentPadding = androidx.compose.foundation.layout.e_2.a(0.0f, 8f, 1)
                val onConversationClick = firstCapture as Function2<*, *, *>
                // Both checks are evaluated with a non-short-circuit or, so both slots are always
                // compared. A new loaded state or a new click handler invalidates the cached list
                // content.
                val invalid = composer.changedInstance(value) or composer.changed(onConversationClick)
                var content = composer.rememberedValue()
                // Composer.Empty marks a slot that has never been written. On the first
                // composition the lambda is created even though nothing reports a change.
                if (invalid || content == Composer.Empty) {
                    content = ConversationsListLambda(value, onConversationClick, 1)
                    composer.updateRememberedValue(content)
                }
                // The remembered lambda builds the rows from the loaded value. Because it is
                // cached, the list receives the same function instance across recompositions until
                // its inputs change.
                b2.a_2.G(
                    listModifier, null, contentPadding, null, null, null, false,
                    content as Function1<*, *>, composer, 390, 250
                )
                composer.p(false)
            } else {
                // Only IdleState is accepted past this point. Any other UiState closes its group
                // and then throws NoWhenBranchMatchedException, so the open and close calls stay
                // paired on this path too.
                if (value != IdleState) {
                    composer.startReplaceGroup(-1844260151)
                    composer.p(false)
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-1844188865)
                composer.p(false)
            }
        } else {
            // Reached when S rejects rendering. Skipping the group keeps whatever was composed
            // last time.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Body for kind 6. It emits one node with a centred measure policy and 4f spacing, and passes
     * it the ImageVector from firstCapture, the bold string from thirdCapture, and then the string
     * from secondCapture, each with a colour read from the h0_2.a composition local.
     */
    private fun renderLabeledCard(
        card: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        val changed = changedArg as Int
        val shouldRender = (changed and 0x11) != 16
        val composer = composerArg as ComposerImpl
        if (composer.S(changed and 1, shouldRender)) {
            // The node's modifier is built from Z_2.a plus the e_2.l call with 8f and 16f, and it
            // is materialized against the composer before the node is emitted.
            val cardModifier = Modifier.then(Z_2.a)
            val paddedModifier = androidx.compose.foundation.layout.e_2.l(cardModifier, 8f, 16f)
            val columnPolicy = androidx.compose.foundation.layout.u_2.a(
                androidx.compose.foundation.layout.j_2(4f), Alignment.CenterHorizontally, composer, 54
            )
            // The key hash and the current composition locals are captured before the node starts,
            // because both are written into the node right after it is created or reused.
            val keyHash = composer.V_3.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(paddedModifier)
            val node = k_2.k
            val nodeFactory = node.Constructor
            // On the first composition (inserting), a new node is created from the factory.
            // Otherwise the existing node at this position is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, columnPolicy, composer, locals)
            // The composite key hash is written again only when inserting, or when the remembered
            // hash no longer equals the current one. This avoids a redundant write on every
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            // The materialized modifier is applied to the node through its SetModifier setter
            // after the measure policy and locals have been set.
            C_2.w(composer, node.SetModifier, materialized)
            val colorSchemeLocal = h0_2.a
            // The colour scheme is read with consume on the h0_2.a local. Later reads of the same
            // local return values from the same scheme.
            val primary = (composer.consume(colorSchemeLocal) as f0_2).a
            val iconModifier = Z_2.j(Modifier, 22f)
            // firstCapture must be an ImageVector. The modifier passed in comes from Z_2.j with
            // 22f.
            P0_2.a(firstCapture as ImageVector, null, iconModifier, primary, composer, 432, 0)
            val typographyLocal = N2_2.a
            val labelStyle = (composer.consume(typographyLocal) as M2_2).g
            val labelColor = (composer.consume(colorSchemeLocal) as f0_2).q
            // thirdCapture is the bold string and secondCapture the other one. This order depends
            // on which constructor was used to build the instance.
            J2.b(
                thirdCapture as String, null, labelColor, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                labelStyle, composer, 196608, 0, 65498
            )
            val captionStyle = (composer.consume(typographyLocal) as M2_2).o
            val captionColor = (composer.consume(colorSchemeLocal) as f0_2).s
            J2.b(
                secondCapture as String, null, captionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                captionStyle, composer, 0, 0, 65530
            )
            // Closes the node opened by startReusableNode. In this class every startReusableNode
            // is matched by a later p(true).
            composer.p(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Every branch returns Unit. Branches 5 and 6 delegate to the private
     * helpers, and the rest are written inline.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            // Admin support chat. This branch emits a column holding a state-dependent body
            // (loader, error, empty text or message list) and then, in every state, an input row
            // and an optional send-error line.
            0 -> {
                val padding = receiver as Q_2
                var changed = changedArg as Int
                // If bits 1 and 2 carry no information about the receiver, the composer is asked
                // directly. It sets 4 when the padding changed and 2 when it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(padding)) 4 else 2
                }
                // Arithmetic example: 0x13 masks bits 0, 1 and 4. Changed 16 with unchanged
                // padding becomes 18, and 18 and 19 gives 18, so rendering is skipped. With
                // changed padding it becomes 20, which gives 16, so the column is emitted.
                val shouldRender = (changed and 0x13) != 18
                val composer = composerArg as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    // The padding receiver is applied to the column's modifier, so the whole chat
                    // sits inside the space it describes.
                    val columnModifier = androidx.compose.foundation.layout.e_2.j(Modifier.then(Z_2.b), padding)
                    val columnPolicy = androidx.compose.foundation.layout.u_2.a(
                        androidx.compose.foundation.layout.m_2.c, Alignment.Start, composer, 0
                    )
                    val columnKeyHash = composer.V_3.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val node = k_2.k
                    val columnFactory = node.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(columnFactory)
                    } else {
                        composer.useNode()
                    }
                    val setColumnKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, columnPolicy, composer, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setColumnKeyHash)
                    }
                    C_2.w(composer, node.SetModifier, columnMaterialized)
                    val state = thirdCapture as j0_2<*>
                    // The checks run in this order: isLoading, then error, then empty messages,
                    // then the list. A state that is loading and also carries an error shows only
                    // the loader.
                    if ((state.value as SupportAdminChatUiState).isLoading) {
                        composer.startReplaceGroup(914832287)
                        // The loader is wrapped in its own centred node nested in the column. That
                        // node is closed by the p(true) below, before the branch's group is
                        // closed.
                        val boxModifier = androidx.compose.foundation.layout.w_2.a(Modifier).then(Z_2.a)
                        val boxPolicy = androidx.compose.foundation.layout.q_2.e(Alignment.Center, false)
                        val boxKeyHash = composer.V_3.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = composer.materialize(boxModifier)
                        val boxFactory = node.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        val setBoxKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, boxPolicy, composer, boxLocals)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            LayoutHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
                        }
                        C_2.w(composer, node.SetModifier, boxMaterialized)
                        // C1_2.a is called with default arguments inside the centred box.
                        C1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                        composer.p(true)
                        composer.p(false)
                    } else if ((state.value as SupportAdminChatUiState).error != null) {
                        composer.startReplaceGroup(914839475)
                        val boxModifier = androidx.compose.foundation.layout.w_2.a(Modifier).then(Z_2.a)
                        val paddedBoxModifier = androidx.compose.foundation.layout.e_2.k(boxModifier, 16f)
                        val boxPolicy = androidx.compose.foundation.layout.q_2.e(Alignment.Center, false)
                        val boxKeyHash = composer.V_3.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = composer.materialize(paddedBoxModifier)
                        val boxFactory = node.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        val setBoxKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, boxPolicy, composer, boxLocals)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            LayoutHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
                        }
                        C_2.w(composer, node.SetModifier, boxMaterialized)
                        // The !! relies on the preceding check that error is non-null, made on a
                        // read of the same state.
                        val error = (state.value as SupportAdminChatUiState).error!!
                        J2.b(
                            error, null, (composer.consume(h0_2.a) as f0_2).w, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 131066
                        )
                        composer.p(true)
                        composer.p(false)
                    } else if ((state.value as SupportAdminChatUiState).messages.isEmpty()) {
                        composer.startReplaceGroup(914848317)
                        val boxModifier = androidx.compose.foundation.layout.w_2.a(Modifier).then(Z_2.a)
                        val paddedBoxModifier = androidx.compose.foundation.layout.e_2.k(boxModifier, 16f)
                        val boxPolicy = androidx.compose.foundation.layout.q_2.e(Alignment.Center, false)
                        val boxKeyHash = composer.V_3.hashCode()
                        val boxLocals = composer.currentCompositionLocalMap
                        val boxMaterialized = composer.materialize(paddedBoxModifier)
                        val boxFactory = node.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(boxFactory)
                        } else {
                            composer.useNode()
                        }
                        val setBoxKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, boxPolicy, composer, boxLocals)
                        if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                            LayoutHelpers.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
                        }
                        C_2.w(composer, node.SetModifier, boxMaterialized)
                        // The fixed string is the only content of this padded, centred box.
                        J2.b(
                            "Aucun message.", null, (composer.consume(h0_2.a) as f0_2).s, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131066
                        )
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // firstCapture is passed as the list state, so the scroll position is
                        // owned by the caller and survives across recompositions of this body.
                        composer.startReplaceGroup(-1704200722)
                        val listModifier = androidx.compose.foundation.layout.w_2.a(Modifier)
                        val contentPadding = Q_2(16f, 8f, 16f, 8f)
                        val arrangement = androidx.compose.foundation.layout.j_2(8f)
                        // The row builder captures the state holder rather than a message
                        // snapshot, so the cache is invalidated only when a different holder is
                        // passed.
                        val invalid = composer.changed(state)
                        var content = composer.rememberedValue()
                        if (invalid || content == Composer.Empty) {
                            // This SupportChatLambda is built with the number 20 and the captured
                            // state. It is recreated only when that state holder changes.
                            content = SupportChatLambda(20, state)
                            composer.updateRememberedValue(content)
                        }
                        b2.a_2.G(
                            listModifier, firstCapture as LazyListState, contentPadding, arrangement, null, null, false,
                            content as Function1<*, *>, composer, 24960, 232
                        )
                        composer.p(false)
                    }
                    // The input row is emitted outside the state branches, so the field and its
                    // button stay present while the body is loading, empty or in error.
                    val rowModifier = androidx.compose.foundation.layout.e_2.l(Modifier.then(Z_2.a), 12f, 8f)
                    val rowPolicy = V_2.a(
                        androidx.compose.foundation.layout.j_2(8f), Alignment.CenterVertically, composer, 54
                    )
                    val rowKeyHash = composer.V_3.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val rowFactory = node.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val setRowKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, rowPolicy, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                    }
                    C_2.w(composer, node.SetModifier, rowMaterialized)
                    // The text shown in the field comes from the state on each composition. Edits
                    // flow back only through the remembered onInputChange reference.
                    val input = (state.value as SupportAdminChatUiState).input
                    val viewModel = secondCapture as SupportAdminChatViewModel
                    // The bound method reference is cached per view model. A different
                    // SupportAdminChatViewModel instance creates a new reference, and the same
                    // instance reuses the stored one.
                    val inputInvalid = composer.changedInstance(viewModel)
                    var onInputChange = composer.rememberedValue()
                    if (inputInvalid || onInputChange == Composer.Empty) {
                        onInputChange = viewModel::onInputChange
                        composer.updateRememberedValue(onInputChange)
                    }
                    val onInputChangeFunction = onInputChange as KFunction<*>
                    // The literal weight 1.0 passes this check. Any replacement weight must be
                    // greater than zero, or this throws when the branch runs.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // The weight element with fill set to true makes the field take the row width
                    // left over after the trailing button or loader.
                    val fieldModifier = Modifier.then(LayoutWeightElement(1.0f, true))
                    // Sets the Send IME action, so pressing the keyboard's action key calls the
                    // onSend action built just below.
                    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send)
                    val sendActionInvalid = composer.changedInstance(viewModel)
                    var onSendAction = composer.rememberedValue()
                    if (sendActionInvalid || onSendAction == Composer.Empty) {
                        // This SupportChatLambda is built with the number 21 and the view model,
                        // and is used as the keyboard's send action. It is cached under the same
                        // view-model identity check as the other callbacks.
                        onSendAction = SupportChatLambda(21, viewModel)
                        composer.updateRememberedValue(onSendAction)
                    }
                    val keyboardActions = KeyboardActions(onSend = onSendAction as KeyboardActionScope.() -> Unit)
                    // The field receives the current input, the cached change callback, the
                    // weighted modifier, ChatComposableSingletons.inputPlaceholder, and the
                    // keyboard options and actions built above.
                    q1_2.a(
                        input, onInputChangeFunction as Function1<*, *>, fieldModifier, false, null, null,
                        ChatComposableSingletons.inputPlaceholder, null, keyboardOptions, keyboardActions, false, 4, 0,
                        null, null, composer, 12582912, 100859904, 8028024
                    )
                    // While a send is in flight, C1_2.a takes the button's place in the row, so a
                    // second send cannot be started from the button.
                    if ((state.value as SupportAdminChatUiState).isSending) {
                        composer.startReplaceGroup(1694071789)
                        C1_2.a(
                            androidx.compose.foundation.layout.e_2.k(Modifier, 8f), 0L, 0.0f, 0L, 0, composer, 6, 30
                        )
                        composer.p(false)
                    } else {
                        composer.startReplaceGroup(1694191511)
                        // viewModel::send is cached like onInputChange, keyed on the view-model
                        // instance.
                        val sendInvalid = composer.changedInstance(viewModel)
                        var send = composer.rememberedValue()
                        if (sendInvalid || send == Composer.Empty) {
                            send = viewModel::send
                            composer.updateRememberedValue(send)
                        }
                        // The third argument is true only when the input has a non-whitespace
                        // character. For example, an input of "  " passes false to E1_2.g.
                        E1_2.g(
                            (send as KFunction<*>) as Function0<*>, null,
                            !(state.value as SupportAdminChatUiState).input.isBlank(), null,
                            T.m_2.d(-1434587246, AdminUiStateLambda(state, 0), composer), composer, 196608, 26
                        )
                        composer.p(false)
                    }
                    // Closes the row node. The send-error line that follows is therefore a sibling
                    // of the row inside the column, not part of the row.
                    composer.p(true)
                    // The send error is shown under the input row, independent of the body branch.
                    // It appears together with a loaded list or an error body.
                    if ((state.value as SupportAdminChatUiState).sendError != null) {
                        composer.startReplaceGroup(-1702124745)
                        val sendError = (state.value as SupportAdminChatUiState).sendError!!
                        val errorColor = (composer.consume(h0_2.a) as f0_2).w
                        val errorStyle = (composer.consume(N2_2.a) as M2_2).l
                        // The sendError string is given modifiers built from e_2.m with 16f and
                        // e_2.n with 4f, plus a colour and style read from the h0_2.a and N2_2.a
                        // locals.
                        J2.b(
                            sendError,
                            androidx.compose.foundation.layout.e_2.n(
                                androidx.compose.foundation.layout.e_2.m(Modifier, 16f, 0.0f, 2),
                                0.0f, 0.0f, 0.0f, 4f, 7
                            ),
                            errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 48, 0, 65528
                        )
                        composer.p(false)
                    } else {
                        composer.startReplaceGroup(-1701836011)
                        composer.p(false)
                    }
                    // Closes the outer column opened at the top of this branch.
                    composer.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Provider dashboard. It reads a UiState from thirdCapture and a revenue-visibility
            // flag from secondCapture.
            1 -> {
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                // Uses the same 0x11 rule as kind 5: a changed value of 16 skips, while 0 or 17
                // renders.
                if (composer.S(changed and 1, shouldRender)) {
                    val value = (thirdCapture as j0_2<*>).value as UiState
                    if (value == LoadingState) {
                        composer.startReplaceGroup(536780885)
                        CommonComponents.LoadingIndicator(null, composer, 0, 1)
                        composer.p(false)
                    } else {
                        // firstCapture is cast to DashboardViewModel for every non-loading state.
                        // A wrong capture type therefore fails even when neither the error nor the
                        // loaded branch uses it.
                        val isError = value is ErrorState
                        val viewModel = firstCapture as DashboardViewModel
                        if (isError) {
                            composer.startReplaceGroup(536782620)
                            CommonComponents.CenteredContent(
                                48,
                                T.m_2.d(-657465123, RetryContentLambda(value as ErrorState, 13, viewModel), composer),
                                composer,
                                null
                            )
                            composer.p(false)
                        } else if (value is LoadedState) {
                            composer.startReplaceGroup(536787748)
                            // A LoadedState reaching this kind must carry ProviderDashboard. Any other
                            // payload throws ClassCastException.
                            val data = value.data as ProviderDashboard
                            // The flag is read from the captured j0_2 on each run. Each new value
                            // it holds is passed as the second argument of DashboardContent.
                            val revenueVisible = (secondCapture as j0_2<*>).value as Boolean
                            // toggleRevenueVisibility is cached as a bound reference and replaced
                            // only when a different view-model instance arrives.
                            val invalid = composer.changedInstance(viewModel)
                            var onToggleRevenue = composer.rememberedValue()
                            if (invalid || onToggleRevenue == Composer.Empty) {
                                onToggleRevenue = viewModel::toggleRevenueVisibility
                                composer.updateRememberedValue(onToggleRevenue)
                            }
                            // The dashboard data, the visibility flag and the toggle are passed
                            // with a modifier built from Z_2.b.
                            DashboardComponents.DashboardContent(
                                data, revenueVisible, (onToggleRevenue as KFunction<*>) as Function0<*>,
                                Modifier.then(Z_2.b), composer, 3072
                            )
                            composer.p(false)
                        } else {
                            // EmptyState, IdleState and any other UiState end up here and render
                            // nothing. Unlike kinds 3 and 5, this branch never throws for an
                            // unexpected state.
                            composer.startReplaceGroup(536796395)
                            composer.p(false)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Listing card row. It holds an optional photo, a weighted info column (title,
            // location, price, rating, status), and an actions column with an edit button and,
            // unless the listing is suspended, a toggle button.
            2 -> {
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    // The same 12f value is used for the row modifier and for the spacer after the
                    // photo, so changing it changes both.
                    val spacing = 12f
                    val rowModifier = androidx.compose.foundation.layout.e_2.k(Modifier, spacing)
                    val rowPolicy = V_2.a(androidx.compose.foundation.layout.m_2.a, Alignment.Top, composer, 48)
                    val rowKeyHash = composer.V_3.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val node = k_2.k
                    val rowFactory = node.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(rowFactory)
                    } else {
                        composer.useNode()
                    }
                    val setRowKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, rowPolicy, composer, rowLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                    }
                    C_2.w(composer, node.SetModifier, rowMaterialized)
                    val listing = firstCapture as Listing
                    // Only the first photo is used. An empty photos list gives null, and then
                    // neither the image nor its spacer is emitted, so the info column starts at
                    // the row's leading edge.
                    val photoUrl = listing.photos.firstOrNull() as String?
                    if (photoUrl != null) {
                        composer.startReplaceGroup(-585625244)
                        // The photo is passed to Q1.y_2.b with a modifier from Z_2.j with 72f,
                        // clipped to an 8dp rounded shape, and with ContentScale.Crop.
                        Q1.y_2.b(
                            photoUrl, null, Z_2.j(Modifier, 72f).clip(RoundedCornerShape(8f.dp)),
                            ContentScale.Crop, composer, 1572912
                        )
                        androidx.compose.foundation.layout.e_2.d(composer, Z_2.m(Modifier, spacing))
                        composer.p(false)
                    } else {
                        composer.startReplaceGroup(-585258142)
                        composer.p(false)
                    }
                    // The weight 1.0 passes this check. A replacement weight must stay above zero,
                    // or rendering this card throws.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val infoModifier = Modifier.then(LayoutWeightElement(1.0f, true))
                    val columnArrangement = androidx.compose.foundation.layout.m_2.c
                    val infoPolicy = androidx.compose.foundation.layout.u_2.a(
                        columnArrangement, Alignment.Start, composer, 0
                    )
                    val infoKeyHash = composer.V_3.hashCode()
                    val infoLocals = composer.currentCompositionLocalMap
                    val infoMaterialized = composer.materialize(infoModifier)
                    val infoFactory = node.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(infoFactory)
                    } else {
                        composer.useNode()
                    }
                    val setInfoKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, infoPolicy, composer, infoLocals)
                    if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
                        LayoutHelpers.updateCompositeKeyHash(infoKeyHash, composer, infoKeyHash, setInfoKeyHash)
                    }
                    C_2.w(composer, node.SetModifier, infoMaterialized)
                    // A single comparison against APPARTEMENT drives both the title fallback and
                    // the price suffix below.
                    val apartment = PropertyType.APPARTEMENT
                    val type = listing.type
                    val title: String
                    // Apartments use apartmentTitle and fall back to "Appartement" when it is
                    // null. Every other type uses title and falls back to "Logement".
                    if (type == apartment) {
                        title = listing.apartmentTitle ?: "Appartement"
                    } else {
                        title = listing.title ?: "Logement"
                    }
                    val titleStyle = E1_2.o(composer).i
                    J2.b(
                        title, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 196608, 0, 65502
                    )
                    // The location line is the district and city joined by a comma and a space.
                    val location = listing.district + ", " + listing.city
                    val locationStyle = E1_2.o(composer).l
                    J2.b(
                        location, null, E1_2.m(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, locationStyle,
                        composer, 0, 0, 65530
                    )
                    val gap = 4f
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.e(Modifier, gap))
                    // The %.0f format drops the decimals. For example, a price of 25000.0 on an
                    // apartment gives "25000 XOF / nuit", and the same price on another type gives
                    // "25000 XOF / mois". Formatting uses the default locale.
                    val price = String.format(
                        "%.0f XOF %s", listing.price, if (type == apartment) "/ nuit" else "/ mois"
                    )
                    val priceStyle = E1_2.o(composer).k
                    J2.b(
                        price, null, E1_2.m(composer).a, 0L, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0,
                        priceStyle, composer, 196608, 0, 65498
                    )
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.e(Modifier, gap))
                    // Rating and review count are passed straight from the listing. The last two
                    // arguments are 0.0f and null.
                    CommonComponents.RatingRow(listing.rating, listing.reviewCount, 0.0f, null, composer, 0)
                    androidx.compose.foundation.layout.e_2.d(composer, Z_2.e(Modifier, gap))
                    val suspended = listing.isSuspended
                    // A suspended listing shows a fixed suspension line instead of the visibility
                    // status. The same flag also hides the toggle button further down.
                    if (suspended) {
                        composer.startReplaceGroup(-1191153488)
                        val statusStyle = E1_2.o(composer).o
                        J2.b(
                            "\ud83d\udeab Suspendue par Maisonor", null, E1_2.m(composer).w, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, statusStyle, composer, 6, 0, 65530
                        )
                        composer.p(false)
                    } else {
                        composer.startReplaceGroup(-1190704360)
                        // A listing that is not suspended shows "Visible" or the hidden label. The
                        // colour comes from member a or member s of E1_2.m, depending on the flag.
                        val visible = listing.isVisible
                        val statusText = if (visible) "Visible" else "Masqu\u00e9e"
                        val statusStyle = E1_2.o(composer).o
                        val statusColor: Long
                        // The two colour reads sit in separate replace groups, so switching
                        // visibility replaces that group rather than reusing it.
                        if (visible) {
                            composer.startReplaceGroup(100145789)
                            statusColor = E1_2.m(composer).a
                            composer.p(false)
                        } else {
                            composer.startReplaceGroup(100147814)
                            statusColor = E1_2.m(composer).s
                            composer.p(false)
                        }
                        J2.b(
                            statusText, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                            composer, 0, 0, 65530
                        )
                        composer.p(false)
                    }
                    // Closes the info column, so the actions column is emitted as the next child
                    // of the row.
                    composer.p(true)
                    val actionsPolicy = androidx.compose.foundation.layout.u_2.a(
                        columnArrangement, Alignment.Start, composer, 0
                    )
                    val actionsKeyHash = composer.V_3.hashCode()
                    val actionsLocals = composer.currentCompositionLocalMap
                    val actionsMaterialized = composer.materialize(Modifier)
                    val actionsFactory = node.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(actionsFactory)
                    } else {
                        composer.useNode()
                    }
                    val setActionsKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, actionsPolicy, composer, actionsLocals)
                    if (composer.inserting || composer.rememberedValue() != actionsKeyHash) {
                        LayoutHelpers.updateCompositeKeyHash(actionsKeyHash, composer, actionsKeyHash, setActionsKeyHash)
                    }
                    C_2.w(composer, node.SetModifier, actionsMaterialized)
                    val editIcon = ListingsComposableSingletons.editIcon
                    // thirdCapture is the edit callback passed to E1_2.g with
                    // ListingsComposableSingletons.editIcon.
                    E1_2.g(thirdCapture as Function0<*>, null, false, null, editIcon, composer, 196608, 30)
                    // The toggle button is emitted only for listings that are not suspended. Its
                    // content from ItemLabelLambda 13 receives the listing, and its callback comes
                    // from secondCapture.
                    if (!suspended) {
                        composer.startReplaceGroup(-391441743)
                        val toggleIcon = T.m_2.d(669198789, ItemLabelLambda(13, listing), composer)
                        E1_2.g(secondCapture as Function0<*>, null, false, null, toggleIcon, composer, 196608, 30)
                        composer.p(false)
                    } else {
                        composer.startReplaceGroup(-391007371)
                        composer.p(false)
                    }
                    // The first p(true) closes the actions column and the second closes the outer
                    // row, in the reverse order of opening.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Listings list. It covers loading, empty, error with retry, and loaded rows built
            // from the Function1 in firstCapture and the ListingsViewModel in secondCapture.
            3 -> {
                val changed = changedArg as Int
                val shouldRender = (changed and 0x11) != 16
                val composer = composerArg as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    val value = (thirdCapture as j0_2<*>).value as UiState
                    if (value == LoadingState) {
                        composer.startReplaceGroup(1379803356)
                        CommonComponents.LoadingIndicator(null, composer, 0, 1)
                        composer.p(false)
                    } else if (value == EmptyState) {
                        composer.startReplaceGroup(1379805109)
                        CommonComponents.CenteredContent(48, ListingsComposableSingletons.emptyListings, composer, null)
                        composer.p(false)
                    } else {
                        // secondCapture is cast to ListingsViewModel for any state that is not
                        // loading or empty, including IdleState, before the branch is chosen.
                        val isError = value is ErrorState
                        val viewModel = secondCapture as ListingsViewModel
                        if (isError) {
                            composer.startReplaceGroup(1379813571)
                            CommonComponents.CenteredContent(
                                48,
                                T.m_2.d(-1828575131, RetryContentLambda(value as ErrorState, 14, viewModel), composer),
                                composer,
                                null
                            )
                            composer.p(false)
                        } else if (value is LoadedState) {
                            composer.startReplaceGroup(1379819241)
                            val listModifier = Modifier.then(Z_2.b)
                            val contentPadding = Q_2(16f, 16f, 16f, 16f)
                            val arrangement = androidx.compose.foundation.layout.j_2(12f)
                            val onListingClick = firstCapture as Function1<*, *>
                            // The cached row builder depends on three inputs: the loaded state,
                            // the click handler and the view model. A change to any one of them
                            // rebuilds it.
                            val invalid = composer.changedInstance(value) or composer.changed(onListingClick) or
                                composer.changedInstance(viewModel)
                            var content = composer.rememberedValue()
                            if (invalid || content == Composer.Empty) {
                                // ListingsListLambda captures all three inputs together with the
                                // number 3.
                                content = ListingsListLambda(value, onListingClick, viewModel, 3)
                                composer.updateRememberedValue(content)
                            }
                            b2.a_2.G(
                                listModifier, null, contentPadding, arrangement, null, null, false,
                                content as Function1<*, *>, composer, 24966, 234
                            )
                            composer.p(false)
                        } else {
                            // Past the error and loaded checks, only IdleState renders (as
                            // nothing). Any other UiState closes its group and throws
                            // NoWhenBranchMatchedException.
                            if (value != IdleState) {
                                composer.startReplaceGroup(1379802862)
                                composer.p(false)
                                throw NoWhenBranchMatchedException()
                            }
                            composer.startReplaceGroup(1379844946)
                            composer.p(false)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Chat conversation. It uses the status inside the ChatUiState from thirdCapture, the
            // String in secondCapture and the LazyListState in firstCapture.
            4 -> {
                val padding = receiver as Q_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(padding)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = composerArg as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    // Only the status field of the chat state decides what is drawn here. The
                    // other fields of ChatUiState are not read in this branch.
                    val status = ((thirdCapture as j0_2<*>).value as ChatUiState).status
                    // Loading and error each wrap their content in a node centred on
                    // Alignment.Center, with the padding receiver applied to it.
                    if (status == LoadingState) {
                        composer.startReplaceGroup(677219765)
                        val boxModifier = androidx.compose.foundation.layout.e_2.j(Modifier.then(Z_2.b), padding)
                        val boxPolicy = androidx.compose.foundation.layout.q_2.e(Alignment.Center, false)
                        val keyHash = composer.V_3.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(boxModifier)
                        val node = k_2.k
                        val nodeFactory = node.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, boxPolicy, composer, locals)
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        C_2.w(composer, node.SetModifier, materialized)
                        CommonComponents.LoadingIndicator(null, composer, 0, 1)
                        composer.p(true)
                        composer.p(false)
                    } else if (status is ErrorState) {
                        composer.startReplaceGroup(677225564)
                        val boxModifier = androidx.compose.foundation.layout.e_2.j(Modifier.then(Z_2.b), padding)
                        val boxPolicy = androidx.compose.foundation.layout.q_2.e(Alignment.Center, false)
                        val keyHash = composer.V_3.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(boxModifier)
                        val node = k_2.k
                        val nodeFactory = node.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, boxPolicy, composer, locals)
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        C_2.w(composer, node.SetModifier, materialized)
                        CommonComponents.ErrorMessage(status.message, null, null, composer, 0, 14)
                        composer.p(true)
                        composer.p(false)
                    } else if (status != EmptyState && status !is LoadedState) {
                        if (status != IdleState) {
                            composer.startReplaceGroup(677219248)
                            composer.p(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(677273457)
                        val boxModifier = androidx.compose.foundation.layout.e_2.j(Modifier.then(Z_2.b), padding)
                        // The idle box is emitted with no children, so it holds the padded area
                        // without showing any content.
                        val boxPolicy = androidx.compose.foundation.layout.q_2.e(Alignment.TopStart, false)
                        val keyHash = composer.V_3.hashCode()
                        val locals = composer.currentCompositionLocalMap
                        val materialized = composer.materialize(boxModifier)
                        val node = k_2.k
                        val nodeFactory = node.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setKeyHash = LayoutHelpers.setMeasurePolicyAndLocals(node, composer, boxPolicy, composer, locals)
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            LayoutHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        C_2.w(composer, node.SetModifier, materialized)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        // EmptyState and LoadedState share this list branch. EmptyState has no
                        // LoadedState to cast, so messages becomes an empty list and the list is
                        // emitted with no rows.
                        composer.startReplaceGroup(-480594661)
                        val loaded = status as? LoadedState
                        // A LoadedState whose data is not a List throws ClassCastException here.
                        val messages = (loaded?.data as List<*>?) ?: emptyList<Any?>()
                        val listModifier = androidx.compose.foundation.layout.e_2.j(Modifier.then(Z_2.b), padding)
                        val spacing = 12f
                        val paddedModifier = androidx.compose.foundation.layout.e_2.m(listModifier, spacing, 0.0f, 2)
                        val contentPadding = androidx.compose.foundation.layout.e_2.a(0.0f, spacing, 1)
                        val arrangement = androidx.compose.foundation.layout.j_2(4f)
                        val userId = secondCapture as String
                        // The row builder is rebuilt when the message list instance or the user id
                        // changes.
                        val invalid = composer.changedInstance(messages) or composer.changed(userId)
                        var content = composer.rememberedValue()
                        if (invalid || content == Composer.Empty) {
                            content = ProviderContentLambda(messages, 12, userId)
                            composer.updateRememberedValue(content)
                        }
                        // The list uses the LazyListState from firstCapture, the padded modifier
                        // and the 4f arrangement.
                        b2.a_2.G(
                            paddedModifier, firstCapture as LazyListState, contentPadding, arrangement, null, null, false,
                            content as Function1<*, *>, composer, 24960, 232
                        )
                        composer.p(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Kind 5 is handled by renderMessagesBody, which reads its inputs in its own order.
            5 -> return renderMessagesBody(receiver, composerArg, changedArg)

            // Kind 6 is handled by renderLabeledCard. Its thirdCapture is a String, not a j0_2.
            6 -> return renderLabeledCard(receiver, composerArg, changedArg)

            // Builds the navigation setup from two NavHostControllers: the one in firstCapture is
            // passed to a.a_2.b, and the one in thirdCapture is captured by the builder.
            7 -> {
                val padding = receiver as Q_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(padding)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = composerArg as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    val dashboard = ProviderRoute.Dashboard
                    val hostModifier = androidx.compose.foundation.layout.e_2.j(Modifier, padding)
                    // The rootNavController from thirdCapture and the NotificationViewModel from
                    // secondCapture go only into the cached builder, not to the call itself.
                    val rootNavController = thirdCapture as NavHostController
                    val viewModel = secondCapture as NotificationViewModel
                    // The builder is keyed on both instances. A new root controller or a new view
                    // model rebuilds it, and then a.a_2.b receives a different function.
                    val invalid = composer.changedInstance(rootNavController) or composer.changedInstance(viewModel)
                    var builder = composer.rememberedValue()
                    if (invalid || builder == Composer.Empty) {
                        builder = ProviderContentLambda(rootNavController, 15, viewModel)
                        composer.updateRememberedValue(builder)
                    }
                    // The call receives firstCapture, ProviderRoute.Dashboard, the padded modifier
                    // and the cached builder.
                    a.a_2.b(
                        firstCapture as NavHostController, dashboard, hostModifier, null, null, null, null, null, null,
                        builder as Function1<*, *>, composer, 48, 2040
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Bottom navigation row. It emits one h1.b call per BottomNavItem, passing the Y_2
                // receiver into each call.
                val rowScope = receiver as Y_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as ComposerImpl).changed(rowScope)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composer = composerArg as ComposerImpl
                if (composer.S(changed and 1, shouldRender)) {
                    // Items are emitted in list order. Each iteration reads remembered slots by
                    // position, so the click lambda cached at a position belongs to whichever item
                    // sits there.
                    for (item in firstCapture as List<BottomNavItem>) {
                        // The back-stack entry is read again for every item. The same current
                        // entry decides selection across the whole row.
                        val entry = (thirdCapture as j0_2<*>).value as NavBackStackEntry?
                        val destination = entry?.destination
                        // When the entry or its destination is null, for example before any
                        // navigation, every item is unselected. An item is selected only when the
                        // destination has a route matching item.routeClass.
                        val selected = destination != null && destination.hasRoute(item.routeClass)
                        val navController = secondCapture as NavHostController
                        // The click lambda is recreated when the controller or the item at this
                        // position changes. For example, inserting an item at the front
                        // invalidates the cached lambda at every later position.
                        val invalid = composer.changedInstance(navController) or composer.changedInstance(item)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick == Composer.Empty) {
                            onClick = NavigationClickLambda(navController, 16, item)
                            composer.updateRememberedValue(onClick)
                        }
                        // The receiver's change bits (changed and 0xe) are passed on, combined
                        // with the constant 0x180000. The label content comes from ItemLabelLambda
                        // 14 bound to the item.
                        h1.b(
                            rowScope, selected, onClick as Function0<*>, item.icon, null, false,
                            T.m_2.d(-1909429926, ItemLabelLambda(14, item), composer), false, null, composer,
                            (changed and 0xe) or 0x180000
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
