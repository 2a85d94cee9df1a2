package app.ui.screens;

import A1.V_2;

import I.E1_2;
import I.v2_2;

import Q4.I_2;

import android.content.Context;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.I0_2;
import androidx.compose.runtime.V0_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.i1_2;
import androidx.compose.runtime.j0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.w_2;
import androidx.compose.runtime.x1_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.t_2;

import com.fentaren.provider.feature.admin.AdminDashboardViewModel;
import com.fentaren.provider.feature.bookings.BookingDetailViewModel;
import com.fentaren.provider.feature.bookings.ProviderBookingsViewModel;
import com.fentaren.provider.feature.dashboard.DashboardViewModel;
import com.fentaren.provider.feature.listings.ListingsViewModel;
import com.fentaren.provider.feature.messaging.ChatViewModel;
import com.fentaren.provider.feature.messaging.ConversationsListViewModel;
import com.fentaren.provider.feature.notifications.NotificationViewModel;

import app.screens.AdminScreensKt;
import app.screens.StateUpdateAction;
import app.screens.SupportConversationItem;
import app.screens.TabLabel;

import app.model.Booking;
import app.model.Conversation;
import app.model.Notification;

import app.messaging.ui.ChatComposablesKt;
import app.messaging.ui.ChatUiState;

import app.notifications.NotificationListContent;
import app.notifications.NotificationScreens;
import app.notifications.SharedStores;

import app.profile.ProfileScreens;

import app.navigation.ProviderScreens;

import app.ui.form.ViewModelFunction;

import app.ui.property.BookingScreensKt;

import app.apartment.edit.ApartmentEditScreenKt;

import content.ScreenContent;

import callbacks.SubmitCallback;

import T.n_2;

import functions.SuspendFunctionAdapter;

import state.ErrorState;

import java.util.Iterator;
import java.util.List;

/**
 * One callback class serves many screens. kind picks the branch in invoke, and first and second
 * carry that branch's two inputs, cast to the types used in each case. Any kind not listed,
 * including values above 22, falls to the main-tabs branch.
 */
public final class ScreenContentLambda implements g5.n_2 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind comes from i2. i is not stored.
     */
    public ScreenContentLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    public ScreenContentLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Argument order is swapped here: obj becomes second and obj2 becomes first. Callers must pass
     * values in this order so the casts in invoke match. Only i2 is stored.
     */
    public ScreenContentLambda(Object obj, Object obj2, int i, int i2, boolean z2) {
        this.kind = i2;
        this.second = obj;
        this.first = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Most branches treat obj as a Composer and obj2 as a Number, so a mismatched argument
        // fails with ClassCastException at the cast. Case 2 differs: it takes an int position and
        // an arbitrary object.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags0 = C_2.z(1);
                FormComponents.CenteredText((String) this.first, (t_2) this.second, composer, flags0);
                return I_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags1 = C_2.z(49);
                FormComponents.ToolbarSection(flags1, (T.f_2) this.first, composer2, (t_2) this.second);
                return I_2.a;
            case 2:
                // obj2 is tested against m_2, then V0_2, then I0_2. An object of none of these
                // types is ignored, and the branch still returns I_2.a.
                int intValue = ((Number) obj).intValue();
                boolean z2 = obj2 instanceof m_2;
                n_2 dispatcher = (n_2) this.first;
                if (z2) {
                    m_2 observer = (m_2) obj2;
                    dispatcher.f.b(observer);
                } else {
                    boolean z3 = obj2 instanceof V0_2;
                    e1_2 writer = (e1_2) this.second;
                    if (z3) {
                        V0_2 holder = (V0_2) obj2;
                        // A V0_2 whose a field is an r_2 is skipped entirely. It is neither
                        // written nor passed to the dispatcher.
                        if (!(holder.a instanceof r_2)) {
                            // The write at intValue always happens before the dispatcher call
                            // here, and before d() in the I0_2 branch.
                            w_2.f(writer, intValue, obj2);
                            dispatcher.d(holder);
                        }
                    } else if (obj2 instanceof I0_2) {
                        w_2.f(writer, intValue, obj2);
                        ((I0_2) obj2).d();
                    }
                }
                return I_2.a;
            case 3:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl impl3 = (ComposerImpl) composer3;
                // S gets bit 0 of the int and whether its low two bits differ from 2. For example,
                // 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true). When S returns
                // false, only V() runs and nothing is drawn. The same guard opens cases 5, 10, 13
                // to 16, 20, 22 and the default branch.
                if (!impl3.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    impl3.V();
                } else {
                    // The inner content is a ScreenContent of kind 3 built from the same view
                    // model and callback held in this instance.
                    I.u_2.b(AdminScreensKt.titleLambda, null, null, T.m_2.d(78673809, new ScreenContent((AdminDashboardViewModel) this.first, 3, (g5.a_2) this.second), impl3), 0.0f, null, null, impl3, 3078, 246);
                }
                return I_2.a;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags4 = C_2.z(1);
                AdminScreensKt.SupportConversationItem((SupportConversationItem) this.first, (g5.a_2) this.second, composer4, flags4);
                return I_2.a;
            case 5:
                Composer composer15 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposerImpl impl5 = (ComposerImpl) composer15;
                if (!impl5.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    impl5.V();
                } else {
                    List list = (List) this.first;
                    i1_2 listValue = (i1_2) this.second;
                    // Tabs are emitted in list order, and each list position becomes the index
                    // compared with listValue.d(). An empty list emits no tabs.
                    Iterator it = list.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // The counter can only be negative after int overflow, past
                        // Integer.MAX_VALUE items. That path calls i0.f_2.l0() and then throws a
                        // NullPointerException.
                        if (i2 < 0) {
                            i0.f_2.l0();
                            throw null;
                        }
                        String str = (String) next;
                        int selectedIndex = listValue.d();
                        // A new StateUpdateAction, capturing this tab's own index, is built only
                        // when d(i2) is true or P() returned Composer's empty marker. Otherwise
                        // the object P() returned is used as the click handler.
                        boolean indexChanged = impl5.d(i2);
                        Object onClick = impl5.P();
                        if (indexChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new StateUpdateAction(i2, listValue);
                            impl5.l0(onClick);
                        }
                        // A tab is drawn as selected when its index equals listValue.d(), so at
                        // most one tab matches on each pass.
                        v2_2.b(24576, 0L, 0L, T.m_2.d(-154223, new TabLabel(str, 0), impl5), impl5, null, (g5.a_2) onClick, selectedIndex == i2, false);
                        i2 = i3;
                    }
                }
                return I_2.a;
            case 6:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags6 = C_2.z(1);
                AdminScreensKt.SupportSection((AdminDashboardViewModel) this.first, (g5.n_2) this.second, composer5, flags6);
                return I_2.a;
            case 7:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags7 = C_2.z(49);
                ApartmentEditScreenKt.ApartmentEditTopBar((g5.a_2) this.first, (T.f_2) this.second, composer6, flags7);
                return I_2.a;
            case 8:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                // Here the Booking is read from second and the String from first, the reverse of
                // the neighbouring cases.
                BookingScreensKt.BookingDetailsCard((Booking) this.second, (String) this.first, composer16, C_2.z(1));
                return I_2.a;
            case 9:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags9 = C_2.z(1);
                BookingScreensKt.ProviderBookingsScreen((g5.k_2) this.first, (ProviderBookingsViewModel) this.second, composer7, flags9);
                return I_2.a;
            case 10:
                Composer composer8 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                ComposerImpl impl10 = (ComposerImpl) composer8;
                if (!impl10.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    impl10.V();
                } else {
                    String str2 = ((ErrorState) this.first).message;
                    ProviderBookingsViewModel providerBookingsViewModel = (ProviderBookingsViewModel) this.second;
                    // The retry callback is an adapter naming the view model's load(). It is built
                    // only when h() on the view model is true or P() returned the empty marker.
                    // Cases 13, 14 and 16 repeat this pattern with their own view models.
                    boolean changed10 = impl10.h(providerBookingsViewModel);
                    Object remembered10 = impl10.P();
                    if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
                        remembered10 = new SuspendFunctionAdapter(0, providerBookingsViewModel, ProviderBookingsViewModel.class, "load", "load()V", 0, 14);
                        impl10.l0(remembered10);
                    }
                    // No modifier is passed (null). The trailing 0 and 10 are the same in every
                    // ErrorMessage call in this class.
                    FormComponents.ErrorMessage(str2, null, (g5.a_2) remembered10, composer8, 0, 10);
                }
                return I_2.a;
            case 11:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags11 = C_2.z(1);
                BookingScreensKt.BookingTopAppBar((Booking) this.first, (g5.a_2) this.second, composer9, flags11);
                return I_2.a;
            case 12:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags12 = C_2.z(1);
                BookingScreensKt.BookingDetailScreen((g5.a_2) this.first, (BookingDetailViewModel) this.second, composer10, flags12);
                return I_2.a;
            case 13:
                Composer composer17 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposerImpl impl13 = (ComposerImpl) composer17;
                if (!impl13.S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    impl13.V();
                } else {
                    String str3 = ((ErrorState) this.first).message;
                    DashboardViewModel dVM = (DashboardViewModel) this.second;
                    boolean changed13 = impl13.h(dVM);
                    Object remembered13 = impl13.P();
                    if (changed13 || remembered13 == Composer.Companion.getEmpty()) {
                        remembered13 = new SuspendFunctionAdapter(0, dVM, DashboardViewModel.class, "load", "load()V", 0, 16);
                        impl13.l0(remembered13);
                    }
                    FormComponents.ErrorMessage(str3, null, (g5.a_2) remembered13, impl13, 0, 10);
                }
                return I_2.a;
            case 14:
                Composer composer18 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                ComposerImpl impl14 = (ComposerImpl) composer18;
                if (!impl14.S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    impl14.V();
                } else {
                    String str4 = ((ErrorState) this.first).message;
                    ListingsViewModel listingsViewModel = (ListingsViewModel) this.second;
                    boolean changed14 = impl14.h(listingsViewModel);
                    Object remembered14 = impl14.P();
                    if (changed14 || remembered14 == Composer.Companion.getEmpty()) {
                        remembered14 = new SuspendFunctionAdapter(0, listingsViewModel, ListingsViewModel.class, "load", "load()V", 0, 19);
                        impl14.l0(remembered14);
                    }
                    FormComponents.ErrorMessage(str4, null, (g5.a_2) remembered14, impl14, 0, 10);
                }
                return I_2.a;
            case 15:
                Composer composer19 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                ComposerImpl impl15 = (ComposerImpl) composer19;
                if (!impl15.S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    impl15.V();
                } else {
                    // The draft text and the sending flag come from two separate getValue() reads
                    // of the same state.
                    x1_2 chatState = (j0_2) this.second;
                    String str5 = ((ChatUiState) chatState.getValue()).draft;
                    boolean z4 = ((ChatUiState) chatState.getValue()).sending;
                    ChatViewModel chatViewModel = (ChatViewModel) this.first;
                    // Two check-and-store steps follow, both keyed on chatViewModel: first
                    // setDraft as the text-change callback, then send() as the submit callback.
                    // Both always run, in this order, whenever this branch draws.
                    boolean changedDraft = impl15.h(chatViewModel);
                    Object rememberedDraft = impl15.P();
                    if (changedDraft || rememberedDraft == Composer.Companion.getEmpty()) {
                        rememberedDraft = new ViewModelFunction(1, chatViewModel, ChatViewModel.class, "setDraft", "setDraft(Ljava/lang/String;)V", 0, 3);
                        impl15.l0(rememberedDraft);
                    }
                    g5.k_2 onDraftChange = (g5.k_2) rememberedDraft;
                    boolean changedSend = impl15.h(chatViewModel);
                    Object rememberedSend = impl15.P();
                    if (changedSend || rememberedSend == Composer.Companion.getEmpty()) {
                        rememberedSend = new SuspendFunctionAdapter(0, chatViewModel, ChatViewModel.class, "send", "send()V", 0, 20);
                        impl15.l0(rememberedSend);
                    }
                    ChatComposablesKt.MessageInputField(str5, z4, onDraftChange, (g5.a_2) rememberedSend, impl15, 0);
                }
                return I_2.a;
            case 16:
                Composer composer20 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                ComposerImpl impl16 = (ComposerImpl) composer20;
                if (!impl16.S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    impl16.V();
                } else {
                    String str6 = ((ErrorState) this.first).message;
                    ConversationsListViewModel conversationsListViewModel = (ConversationsListViewModel) this.second;
                    boolean changed16 = impl16.h(conversationsListViewModel);
                    Object remembered16 = impl16.P();
                    if (changed16 || remembered16 == Composer.Companion.getEmpty()) {
                        remembered16 = new SuspendFunctionAdapter(0, conversationsListViewModel, ConversationsListViewModel.class, "load", "load()V", 0, 22);
                        impl16.l0(remembered16);
                    }
                    FormComponents.ErrorMessage(str6, null, (g5.a_2) remembered16, impl16, 0, 10);
                }
                return I_2.a;
            case 17:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags17 = C_2.z(1);
                ChatComposablesKt.ConversationItem((Conversation) this.first, (g5.a_2) this.second, composer11, flags17);
                return I_2.a;
            case 18:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags18 = C_2.z(1);
                ChatComposablesKt.ConversationsList((g5.n_2) this.first, (ConversationsListViewModel) this.second, composer12, flags18);
                return I_2.a;
            case 19:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags19 = C_2.z(1);
                NotificationScreens.renderRow((Notification) this.first, (g5.a_2) this.second, composer13, flags19);
                return I_2.a;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                ComposerImpl impl20 = (ComposerImpl) composer21;
                if (!impl20.S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    impl20.V();
                } else {
                    // NotificationListContent receives the view model from first and the j0_2 from
                    // second.
                    I.u_2.b(SharedStores.primaryCache, null, null, T.m_2.d(333018317, new NotificationListContent((NotificationViewModel) this.first, (j0_2) this.second), impl20), 0.0f, null, null, impl20, 3078, 246);
                }
                return I_2.a;
            case 21:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags21 = C_2.z(1);
                NotificationScreens.renderList((NotificationViewModel) this.first, (q_2) this.second, composer14, flags21);
                return I_2.a;
            case 22:
                Composer composer22 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                ComposerImpl impl22 = (ComposerImpl) composer22;
                if (!impl22.S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    impl22.V();
                } else {
                    Context ctx = (Context) this.first;
                    // The SubmitCallback captures ctx and the j0_2 from second. It is rebuilt only
                    // when h(ctx) is true or P() returned the empty marker.
                    boolean changed22 = impl22.h(ctx);
                    Object remembered22 = impl22.P();
                    if (changed22 || remembered22 == Composer.Companion.getEmpty()) {
                        remembered22 = new SubmitCallback(ctx, 14, (j0_2) this.second);
                        impl22.l0(remembered22);
                    }
                    E1_2.j((g5.a_2) remembered22, null, false, null, null, null, ProfileScreens.ComposableSlot1, impl22, 805306368, 510);
                }
                return I_2.a;
            // Fallback for every kind not matched above. The value held by second must be a
            // Number, since it is read as an int tab index.
            default:
                Composer composer23 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                ComposerImpl mainImpl = (ComposerImpl) composer23;
                if (!mainImpl.S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    mainImpl.V();
                } else {
                    // The index is read fresh on every call that passes the guard, so
                    // ProviderMainTabs always receives the current value.
                    int tabIndex = ((Number) ((j0_2) this.second).getValue()).intValue();
                    ProviderScreens.ProviderMainTabs((V_2) this.first, tabIndex, mainImpl, 0);
                }
                return I_2.a;
        }
    }
}
