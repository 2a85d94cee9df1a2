/*
 * Holds one composable body per screen, chosen by kind, and reuses the four untyped fields by
 * position, casting them to each screen's own types. Kind 0 lays out an admin column with a tab
 * row and one section per tab. Kind 1 emits a node with a 10dp rounded clip and a remembered
 * VideoPickerCallback action. Kind 2 renders a bookings UiState. Kinds 3 and 4, and any other
 * value, wrap dashboard, listings or conversations content in K.k_2.a with a remembered refresh
 * callback. Each body runs only when the composer's S check passes; otherwise V() is called.
 */
package app.screens

import I.D2_2
import I.E1_2
import android.content.Context
import androidx.compose.foundation.layout.Q_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.runtime.A0_2
import androidx.compose.runtime.j0_2
import androidx.compose.runtime.P
import androidx.compose.runtime.S
import androidx.compose.runtime.U
import androidx.compose.runtime.V
import androidx.compose.runtime.V_3
import androidx.compose.runtime.a0
import androidx.compose.runtime.a_4
import androidx.compose.runtime.d
import androidx.compose.runtime.e0
import androidx.compose.runtime.f
import androidx.compose.runtime.getEmpty
import androidx.compose.runtime.h
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.o0
import androidx.compose.runtime.p
import androidx.compose.ui.a
import androidx.compose.ui.a_4
import androidx.compose.runtime.getValue
import androidx.compose.ui.node.getConstructor
import androidx.compose.ui.node.getSetModifier
import state.EmptyState
import state.ErrorState
import state.IdleState
import state.LoadedState
import state.LoadingState
import state.UiState
import com.fentaren.provider.feature.admin.AdminDashboardViewModel
import com.fentaren.provider.feature.bookings.ProviderBookingsViewModel
import com.fentaren.provider.feature.dashboard.DashboardViewModel
import com.fentaren.provider.feature.listings.ListingsViewModel
import com.fentaren.provider.feature.messaging.ConversationsListViewModel
import app.compose.layout.LayoutHelpers
import app.theme.ThemeColors
import functions.SuspendFunctionAdapter
import app.ui.screens.ScreenContentLambda
import app.ui.components.CommonComponents
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableIntState
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize

// Composable content shared by several provider screens; `kind` selects the screen.
class ProviderScreenContent(
    val viewModel: Any?,
    val stateHolder: Any?,
    val secondaryState: Any?,
    val extraState: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Orders the arguments for kind 5. The click callback goes into stateHolder and the refreshing
     * state into secondaryState, which is where the else branch reads them.
     */
    constructor(
        model: ConversationsListViewModel,
        refreshingState: j0_2<*>,
        onConversationClick: (Any?, Any?) -> Any?,
        screenState: j0_2<*>
    ) : this(model, onConversationClick, refreshingState, screenState, 5)

    override fun invoke(
        receiver: Any?,
        composer: Any?,
        flags: Any?
    ): Any? {
        // The remember checks below compare this object's getEmpty() marker by identity with the
        // slot value from P() to decide whether a callback must be built.
        val composerCompanion = androidx.compose.runtime.p_2.a_4
        when (kind) {
            0 -> {
                val padding = receiver as Q_2
                // Bits 4 or 2 are added only when the caller left both bits of 6 clear: 4 when
                // f(padding) is true, 2 otherwise. Example: flags 0 with f false gives mask 2.
                var mask = flags as Int
                if ((mask and 6) == 0) {
                    mask = mask or if ((composer as androidx.compose.runtime.u_2).f(padding)) 4 else 2
                }
                val impl = composer as androidx.compose.runtime.u_2
                // With flags 16 and bit 2 added, mask is 18 and mask and 0x13 is 18, so S gets
                // false as its second argument. Whenever S returns false, the whole body is
                // replaced by V().
                if (impl.S(mask and 1, (mask and 0x13) != 18)) {
                    // Chains Z_2.b onto the empty modifier, then passes the result with the
                    // padding to e_2.j.
                    val dashModifier = androidx.compose.foundation.layout.e_2.j(
                        androidx.compose.ui.t_2.a_4.then(Z_2.b),
                        padding
                    )
                    val measurePolicyVertical = androidx.compose.foundation.layout.u_2.a(
                        androidx.compose.foundation.layout.m_2.c,
                        androidx.compose.ui.f_2.a.Start,
                        impl,
                        0
                    )
                    // Captured before the node starts, for the composite-key check after the
                    // measure policy is set.
                    val composition = impl.V_3.hashCode()
                    val compositionLocals: A0_2 = impl.l()
                    val modifier = impl.materialize(dashModifier)
                    val factory = androidx.compose.ui.node.k_2.k
                    val factoryLambda = factory.getConstructor()
                    // Starts the node. When U is true a new node is created through k with the
                    // factory constructor; otherwise o0 is called. The matching end is p(true)
                    // after the tab sections.
                    impl.e0()
                    if (impl.U) {
                        impl.k(factoryLambda)
                    } else {
                        impl.o0()
                    }
                    val constructResult = LayoutHelpers.setMeasurePolicyAndLocals(factory, impl, measurePolicyVertical, impl, compositionLocals)
                    // The key hash is written again when inserting, or when the slot value
                    // returned by P() differs from it.
                    if (impl.U || impl.P() != composition) {
                        LayoutHelpers.updateCompositeKeyHash(composition, impl, composition, constructResult)
                    }
                    androidx.compose.runtime.C_2.w(impl, factory.getSetModifier(), modifier)
                    // secondaryState is a MutableIntState holding the selected tab. The tab row
                    // and the section choice both read its intValue, and ScreenContentLambda
                    // receives the same state object.
                    val adminTab = secondaryState as MutableIntState
                    val selectedIndex = adminTab.intValue
                    val tabItems = extraState as List<*>
                    D2_2.a(
                        selectedIndex, null, 0L, 0L, null, null,
                        T.m_2.d(421912669, ScreenContentLambda(tabItems, 5, adminTab), impl), impl, 1572864
                    )
                    val tabValue = adminTab.intValue
                    val vm = viewModel as AdminDashboardViewModel
                    // Tabs 0, 1 and 2 map to GlobalStatsSection, ApprovalsSection and SupportSection. Any other value opens and
                    // closes an empty group under its own key. Each branch pairs a0 with p(false),
                    // so the calls stay balanced whatever tab is set.
                    if (tabValue == 0) {
                        impl.a0(1004569868)
                        GlobalStatsSection(vm, impl, 0)
                        impl.p(false)
                    } else if (tabValue == 1) {
                        impl.a0(1004571304)
                        ApprovalsSection(vm, impl, 0)
                        impl.p(false)
                    } else if (tabValue != 2) {
                        impl.a0(1077040941)
                        impl.p(false)
                    } else {
                        impl.a0(1004572645)
                        // In kind 0, stateHolder carries a two-argument callback that only
                        // SupportSection receives.
                        SupportSection(vm, stateHolder as (Any?, Any?) -> Any?, impl, 0)
                        impl.p(false)
                    }
                    // Closes the node opened by e0, so exactly one node group surrounds the tab
                    // row and the chosen section.
                    impl.p(true)
                } else {
                    impl.V()
                }
                return Unit
            }
            1 -> {
                val mask = flags as Int
                val impl = composer as androidx.compose.runtime.u_2
                // Kind 1 has no receiver parameter, so mask is flags unchanged and the skip test
                // uses 0x11 and 16 instead of 0x13 and 18.
                if (impl.S(mask and 1, (mask and 0x11) != 16)) {
                    // The same 10f radius goes to the clip and to the RoundedCornerShape passed to
                    // p_2.d, so both shapes have identical corners.
                    val cornerRadius = 10f
                    val emptyMod = androidx.compose.foundation.p_2.d(
                        androidx.compose.foundation.p_2.c(
                            Z_2.j(androidx.compose.ui.t_2.a_4, 80f).clip(RoundedCornerShape(cornerRadius.dp)),
                            ThemeColors.tealFaintest,
                            RectangleShape
                        ),
                        1f,
                        androidx.compose.ui.graphics.y_2.b(0.4f, ThemeColors.teal),
                        RoundedCornerShape(cornerRadius.dp)
                    )
                    val emptyPolicy: MeasurePolicy = androidx.compose.foundation.layout.q_2.e(
                        androidx.compose.ui.f_2.a.Center,
                        false
                    )
                    val hash = impl.V_3.hashCode()
                    val localMap: A0_2 = impl.l()
                    val final1 = impl.materialize(emptyMod)
                    val node = androidx.compose.ui.node.k_2.k
                    val createNode = node.getConstructor()
                    impl.e0()
                    if (impl.U) {
                        impl.k(createNode)
                    } else {
                        impl.o0()
                    }
                    val newState = LayoutHelpers.setMeasurePolicyAndLocals(node, impl, emptyPolicy, impl, localMap)
                    if (impl.U || impl.P() != hash) {
                        LayoutHelpers.updateCompositeKeyHash(hash, impl, hash, newState)
                    }
                    androidx.compose.runtime.C_2.w(impl, node.getSetModifier(), final1)
                    // Kind 1 reads the fields differently: viewModel is a Context, stateHolder
                    // holds the permission names, and the other two fields are result launchers.
                    val context = viewModel as Context
                    val permissions = stateHolder as Array<String>
                    val primaryLauncher = secondaryState as ManagedActivityResultLauncher<*, *>
                    val secondaryLauncher = extraState as ManagedActivityResultLauncher<*, *>
                    // The four h results are combined with or, so any true result rebuilds the
                    // callback. Otherwise the value from P() is reused, unless it is the empty
                    // marker.
                    val dep = impl.h(context) or impl.h(permissions) or
                        impl.h(primaryLauncher) or impl.h(secondaryLauncher)
                    var rememberState = impl.P()
                    if (dep || rememberState === composerCompanion.getEmpty()) {
                        // Variant 1 of VideoPickerCallback receives the permissions, both
                        // launchers and the context, and l0 stores it for later compositions.
                        rememberState = app.apartment.edit.VideoPickerCallback(permissions, primaryLauncher, secondaryLauncher, context, 1)
                        impl.l0(rememberState)
                    }
                    // E1_2.g receives the remembered callback as a () -> Unit, so the same
                    // instance is passed until one of its four inputs triggers a rebuild.
                    E1_2.g(rememberState as () -> Unit, null, false, null, f4.p_2.b, impl, 196608, 30)
                    // Ends the node begun by e0 in this branch.
                    impl.p(true)
                } else {
                    impl.V()
                }
                return Unit
            }
            2 -> {
                val mask = flags as Int
                val impl = composer as androidx.compose.runtime.u_2
                if (impl.S(mask and 1, (mask and 0x11) != 16)) {
                    // stateHolder must hold a state whose value is a UiState; any other value
                    // makes the cast throw ClassCastException.
                    val screen = (stateHolder as j0_2<*>).value as UiState
                    // LoadingState and EmptyState are compared by equality. ErrorState and LoadedState are
                    // matched by type because they carry data.
                    if (screen == LoadingState) {
                        impl.a0(1863037567)
                        CommonComponents.LoadingIndicator(null, impl, 0, 1)
                        impl.p(false)
                    } else if (screen == EmptyState) {
                        impl.a0(1863039819)
                        // In kind 2, secondaryState is a state passed into the empty-screen
                        // content through AdminUiStateLambda variant 2.
                        val emptyState = secondaryState as j0_2<*>
                        CommonComponents.CenteredContent(48, T.m_2.d(1446017799, AdminUiStateLambda(emptyState, 2), impl), impl, null)
                        impl.p(false)
                    } else if (screen is ErrorState) {
                        impl.a0(1863059918)
                        // extraState supplies the bookings view model, which ScreenContentLambda
                        // variant 10 receives together with the error state.
                        val bookingsVm = extraState as ProviderBookingsViewModel
                        CommonComponents.CenteredContent(48, T.m_2.d(1361208328, ScreenContentLambda(screen, 10, bookingsVm), impl), impl, null)
                        impl.p(false)
                    } else if (screen is LoadedState) {
                        impl.a0(1863065714)
                        val listModifier = androidx.compose.ui.t_2.a_4.then(Z_2.b)
                        // Gives 16f of padding on all four sides and 12f of spacing between rows.
                        val spacing = 16f
                        val contentPadding = Q_2(spacing, spacing, spacing, spacing)
                        val rowArrangement = androidx.compose.foundation.layout.j_2(12f)
                        // In kind 2, viewModel holds the item click function, not a view model.
                        val onItemClick = viewModel as (Any?) -> Any?
                        val lazyState = impl.h(screen) or impl.f(onItemClick)
                        var lazyHost = impl.P()
                        if (lazyState || lazyHost === composerCompanion.getEmpty()) {
                            lazyHost = app.provider.ProviderContentLambda(screen, 11, onItemClick)
                            impl.l0(lazyHost)
                        }
                        // The remembered lambda is the content argument of b2.a_2.G, next to the
                        // modifier, padding and arrangement built above.
                        b2.a_2.G(
                            listModifier, null, contentPadding, rowArrangement, null, null, false,
                            lazyHost as (Any?) -> Any?, impl, 24966, 234
                        )
                        impl.p(false)
                    } else {
                        // Any screen other than the known cases throws NoWhenBranchMatchedException. The group is
                        // closed first so that a0 and p stay paired. IdleState emits only an empty
                        // group.
                        if (screen != IdleState) {
                            impl.a0(1863037098)
                            impl.p(false)
                            throw NoWhenBranchMatchedException()
                        }
                        impl.a0(1863083797)
                        impl.p(false)
                    }
                } else {
                    impl.V()
                }
                return Unit
            }
            3 -> {
                val padding = receiver as Q_2
                var mask = flags as Int
                if ((mask and 6) == 0) {
                    mask = mask or if ((composer as androidx.compose.runtime.u_2).f(padding)) 4 else 2
                }
                val impl = composer as androidx.compose.runtime.u_2
                if (impl.S(mask and 1, (mask and 0x13) != 18)) {
                    // stateHolder holds the dashboard's refreshing flag; secondaryState and
                    // extraState are two states passed on to ProviderScreenLambda variant 1.
                    val refreshing = (stateHolder as j0_2<*>).value as Boolean
                    val dashboardVm = viewModel as DashboardViewModel
                    val dep = impl.h(dashboardVm)
                    var callback = impl.P()
                    if (dep || callback === composerCompanion.getEmpty()) {
                        // Wraps a reference to DashboardViewModel.refresh, identified by name and
                        // JVM signature, and rebuilds it only when h(dashboardVm) is true or the
                        // slot holds the empty marker.
                        callback = SuspendFunctionAdapter(0, dashboardVm, DashboardViewModel::class.java, "refresh", "refresh()V", 0, 15)
                        impl.l0(callback)
                    }
                    val refreshCallback = callback as () -> Unit
                    val dashModifier = androidx.compose.foundation.layout.e_2.j(
                        androidx.compose.ui.t_2.a_4.then(Z_2.b),
                        padding
                    )
                    val firstState = secondaryState as j0_2<*>
                    val secondState = extraState as j0_2<*>
                    // Unlike kinds 0 and 1, no node is started here, so this body ends without
                    // p(true). K.k_2.a receives the flag, the refresh callback, the padded
                    // modifier and the dashboard content lambda.
                    K.k_2.a(
                        refreshing, refreshCallback, dashModifier, null, null, null,
                        T.m_2.d(
                            393854215,
                            ProviderScreenLambda(dashboardVm as Any, firstState as Any, secondState as Any, 1),
                            impl
                        ),
                        impl, 1572864
                    )
                } else {
                    impl.V()
                }
                return Unit
            }
            4 -> {
                val padding = receiver as Q_2
                var mask = flags as Int
                if ((mask and 6) == 0) {
                    mask = mask or if ((composer as androidx.compose.runtime.u_2).f(padding)) 4 else 2
                }
                val impl = composer as androidx.compose.runtime.u_2
                if (impl.S(mask and 1, (mask and 0x13) != 18)) {
                    // Same shape as kind 3, but for ListingsViewModel: secondaryState is the
                    // listing action callback and extraState is the listings state.
                    val refreshing = (stateHolder as j0_2<*>).value as Boolean
                    val listingsVm = viewModel as ListingsViewModel
                    val dep = impl.h(listingsVm)
                    var callback = impl.P()
                    if (dep || callback === composerCompanion.getEmpty()) {
                        // Wraps ListingsViewModel.refresh and keeps it across compositions until
                        // h(listingsVm) is true.
                        callback = SuspendFunctionAdapter(0, listingsVm, ListingsViewModel::class.java, "refresh", "refresh()V", 0, 18)
                        impl.l0(callback)
                    }
                    val refreshCallback = callback as () -> Unit
                    val list = androidx.compose.foundation.layout.e_2.j(
                        androidx.compose.ui.t_2.a_4.then(Z_2.b),
                        padding
                    )
                    val onListingAction = secondaryState as (Any?) -> Any?
                    val listingsState = extraState as j0_2<*>
                    // ProviderScreenLambda variant 3 takes the callback first, then the view model
                    // and the state, an order unlike variants 1 and 5.
                    K.k_2.a(
                        refreshing, refreshCallback, list, null, null, null,
                        T.m_2.d(-1830964402, ProviderScreenLambda(onListingAction, listingsVm, listingsState, 3), impl),
                        impl, 1572864
                    )
                } else {
                    impl.V()
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 to 4 lands here, including 5 from the secondary
                // constructor. If the fields hold other types, the casts below throw
                // ClassCastException.
                val padding = receiver as Q_2
                var mask = flags as Int
                if ((mask and 6) == 0) {
                    mask = mask or if ((composer as androidx.compose.runtime.u_2).f(padding)) 4 else 2
                }
                val impl = composer as androidx.compose.runtime.u_2
                if (impl.S(mask and 1, (mask and 0x13) != 18)) {
                    // The refreshing flag comes from secondaryState here, matching the secondary
                    // constructor's field order.
                    val refreshing = (secondaryState as j0_2<*>).value as Boolean
                    val convVm = viewModel as ConversationsListViewModel
                    val dep = impl.h(convVm)
                    var callback = impl.P()
                    if (dep || callback === composerCompanion.getEmpty()) {
                        // Wraps ConversationsListViewModel.refresh in the same remember pattern as
                        // kinds 3 and 4.
                        callback = SuspendFunctionAdapter(
                            0, convVm, ConversationsListViewModel::class.java, "refresh", "refresh()V", 0, 21
                        )
                        impl.l0(callback)
                    }
                    val refreshCallback = callback as () -> Unit
                    val list = androidx.compose.foundation.layout.e_2.j(
                        androidx.compose.ui.t_2.a_4.then(Z_2.b),
                        padding
                    )
                    val onConversationClick = stateHolder as (Any?, Any?) -> Any?
                    val conversationsState = extraState as j0_2<*>
                    // ProviderScreenLambda variant 5 receives the click callback, the
                    // conversations state and the view model, in that order.
                    K.k_2.a(
                        refreshing, refreshCallback, list, null, null, null,
                        T.m_2.d(176851643, ProviderScreenLambda(onConversationClick, conversationsState, convVm, 5), impl),
                        impl, 1572864
                    )
                } else {
                    // V() replaces the body when S returns false, just as in the other kinds.
                    impl.V()
                }
                return Unit
            }
        }
    }
}
