/*
 * Packs many small Compose callbacks into one Function2 class. The kind field picks a branch in
 * invoke, and first and second hold the two captured values, which each branch casts to its own
 * types. Most branches treat the arguments as a Composer and a changed-flags number and forward to
 * a single screen composable. Several of them guard their work with shouldExecute and cache
 * callbacks in the composer's remembered slots, keyed on a captured instance. Kind 2 instead takes
 * a slot index and an object, and releases remembered state through a RememberEventDispatcher and
 * a SlotWriter.
 */
package app.ui.screens;

import androidx.navigation.NavHostController;

import I.E1_2;
import I.v2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.ReusableRememberObserver;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.RememberEventDispatcher;
import androidx.compose.ui.Modifier;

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

import app.notifications.NotificationScreens;
import app.notifications.NotificationsTopBar;
import app.notifications.NotificationsTopBarActions;

import app.profile.ProfileScreens;

import app.navigation.ProviderScreens;

import app.ui.form.ViewModelFunction;

import app.ui.property.BookingScreensKt;

import app.apartment.edit.ApartmentEditScreenKt;

import content.ScreenContent;

import callbacks.SubmitCallback;


import functions.SuspendFunctionAdapter;

import state.ErrorState;

import java.util.Iterator;
import java.util.List;

/**
 * All fields are final, so one instance can be invoked repeatedly. Each call re-reads first and
 * second and stores nothing on the object.
 */
public final class ScreenContentLambda implements Function2<Object, Object, Object> {

    /**
     * Values 0 to 22 choose a case. Any other value, including a negative one, falls to the
     * default branch, which renders the main tabs.
     */
    public final int kind;
    /**
     * first and second have no fixed type: the casts in each branch decide it. For example, kind 9
     * expects a Function1 in first and a ProviderBookingsViewModel in second, and a mismatch
     * throws ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;

    public ScreenContentLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores the same way as the four-argument constructor, but takes kind between the two values.
     */
    public ScreenContentLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Stores its values in reverse: obj goes to second and obj2 to first. Callers must therefore
     * pass them in the opposite order from the other constructors.
     */
    public ScreenContentLambda(Object obj, Object obj2, int i, int i2, boolean z2) {
        this.kind = i2;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * For every kind except 2, obj must be a Composer and obj2 a Number. Kind 2 expects a Number
     * first and any object second.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Cases 0, 4, 6, 8, 9, 11, 12, 17, 18, 19 and 21 forward updateChangedFlags(1).
                // Cases 1 and 7 forward updateChangedFlags(49). None of these cases pass on the
                // flags handed to invoke.
                int flags0 = RecomposeScopeImplKt.updateChangedFlags(1);
                FormComponents.CenteredText((String) this.first, (Modifier) this.second, composer, flags0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags1 = RecomposeScopeImplKt.updateChangedFlags(49);
                // ToolbarSection takes the flags first and the Modifier last, unlike the other
                // forwarding branches. first must already be a ComposableLambda.
                FormComponents.ToolbarSection(flags1, (ComposableLambda) this.first, composer2, (Modifier) this.second);
                return Unit.INSTANCE;
            case 2:
                // obj2 is tested against ComposeNodeLifecycleCallback, then RememberObserverHolder, then RecomposeScopeImpl. An object of none of these
                // types is ignored, and the branch still returns Unit.
                int intValue = ((Number) obj).intValue();
                boolean z2 = obj2 instanceof ComposeNodeLifecycleCallback;
                // This cast runs on every call of the branch, so first must be a
                // RememberEventDispatcher even when obj2 matches none of the three types. second
                // is cast to SlotWriter only after the first type test fails.
                RememberEventDispatcher dispatcher = (RememberEventDispatcher) this.first;
                if (z2) {
                    ComposeNodeLifecycleCallback observer = (ComposeNodeLifecycleCallback) obj2;
                    // A ComposeNodeLifecycleCallback is only handed to releasing. No slot is
                    // cleared for it.
                    dispatcher.releasing(observer);
                } else {
                    boolean z3 = obj2 instanceof RememberObserverHolder;
                    SlotWriter writer = (SlotWriter) this.second;
                    if (z3) {
                        RememberObserverHolder holder = (RememberObserverHolder) obj2;
                        // A holder whose wrapped observer is reusable is skipped entirely. It is neither
                        // written nor passed to the dispatcher.
                        if (!(holder.getWrapped() instanceof ReusableRememberObserver)) {
                            // The write at intValue always happens before the dispatcher call
                            // here, and before release() in the RecomposeScopeImpl branch.
                            writer.clear(intValue);
                            dispatcher.forgetting(holder);
                        }
                    } else if (obj2 instanceof RecomposeScopeImpl) {
                        // Unlike a holder, a RecomposeScopeImpl has no reusable exception, so its
                        // slot is always cleared before the scope is released.
                        writer.clear(intValue);
                        ((RecomposeScopeImpl) obj2).release();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                ComposerImpl impl3 = (ComposerImpl) composer3;
                // (intValue2 & 3) != 2 is false only when the two low bits equal exactly 2. For
                // example, flags 2 gives false, while 0, 1 or 3 give true. When shouldExecute
                // declines, skipToGroupEnd keeps the earlier output. Kinds 5, 10, 13, 14, 15, 16,
                // 20, 22 and the default branch use the same guard.
                if (!impl3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    impl3.skipToGroupEnd();
                } else {
                    // rememberComposableLambda keeps one ComposableLambda for this key at this
                    // position, so recomposition reuses the wrapper. Its block is a new
                    // ScreenContent built from the view model in first and the Function0 in
                    // second.
                    I.u_2.b(AdminScreensKt.titleLambda, null, null, ComposableLambdaKt.rememberComposableLambda(78673809, true, new ScreenContent((AdminDashboardViewModel) this.first, 3, (Function0) this.second), impl3, 54), 0.0f, null, null, impl3, 3078, 246);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                AdminScreensKt.SupportConversationItem((SupportConversationItem) this.first, (Function0) this.second, composer4, flags4);
                return Unit.INSTANCE;
            case 5:
                Composer composer15 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposerImpl impl5 = (ComposerImpl) composer15;
                if (!impl5.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    impl5.skipToGroupEnd();
                } else {
                    List list = (List) this.first;
                    MutableIntState listValue = (MutableIntState) this.second;
                    // Emits one tab per String in first. second is the MutableIntState that holds
                    // the selected index, and every tab reads it.
                    Iterator it = list.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // The counter can only be negative after int overflow, past
                        // Integer.MAX_VALUE items. That path calls throwIndexOverflow() and then throws a
                        // NullPointerException.
                        if (i2 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) next;
                        // The state is read inside the loop, so each tab is compared against the
                        // current selection. With items A, B and C and a state of 1, only B is
                        // passed true.
                        int selectedIndex = listValue.getIntValue();
                        // The remembered click handler is keyed on the index, not on the state. A
                        // cached StateUpdateAction is reused while this slot keeps the same index,
                        // and a new one capturing that index and the shared state is built when
                        // the index differs or the slot is empty.
                        boolean indexChanged = impl5.changed(i2);
                        Object onClick = impl5.rememberedValue();
                        if (indexChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new StateUpdateAction(i2, listValue);
                            impl5.updateRememberedValue(onClick);
                        }
                        v2_2.b(24576, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(-154223, true, new TabLabel(str, 0), impl5, 54), impl5, null, (Function0) onClick, selectedIndex == i2, false);
                        i2 = i3;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                AdminScreensKt.SupportSection((AdminDashboardViewModel) this.first, (Function2) this.second, composer5, flags6);
                return Unit.INSTANCE;
            case 7:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(49);
                ApartmentEditScreenKt.ApartmentEditTopBar((Function0) this.first, (ComposableLambda) this.second, composer6, flags7);
                return Unit.INSTANCE;
            case 8:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                // This case reads its Booking from second and its String from first, the reverse
                // of most forwarding branches.
                BookingScreensKt.BookingDetailsCard((Booking) this.second, (String) this.first, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(1);
                BookingScreensKt.ProviderBookingsScreen((Function1) this.first, (ProviderBookingsViewModel) this.second, composer7, flags9);
                return Unit.INSTANCE;
            case 10:
                Composer composer8 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                ComposerImpl impl10 = (ComposerImpl) composer8;
                if (!impl10.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    impl10.skipToGroupEnd();
                } else {
                    // The error text comes from ErrorState.message. The retry callback is a
                    // SuspendFunctionAdapter over the view model's load. It is cached in a
                    // remembered slot and rebuilt only when changedInstance reports a different
                    // view model or the slot still holds the empty marker.
                    String str2 = ((ErrorState) this.first).message;
                    ProviderBookingsViewModel providerBookingsViewModel = (ProviderBookingsViewModel) this.second;
                    boolean changed10 = impl10.changedInstance(providerBookingsViewModel);
                    Object remembered10 = impl10.rememberedValue();
                    if (changed10 || remembered10 == Composer.Companion.getEmpty()) {
                        remembered10 = new SuspendFunctionAdapter(0, providerBookingsViewModel, ProviderBookingsViewModel.class, "load", "load()V", 0, 14);
                        impl10.updateRememberedValue(remembered10);
                    }
                    // ErrorMessage gets its own fixed trailing ints, 0 and 10, not the flags
                    // passed to invoke.
                    FormComponents.ErrorMessage(str2, null, (Function0) remembered10, composer8, 0, 10);
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags11 = RecomposeScopeImplKt.updateChangedFlags(1);
                BookingScreensKt.BookingTopAppBar((Booking) this.first, (Function0) this.second, composer9, flags11);
                return Unit.INSTANCE;
            case 12:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags12 = RecomposeScopeImplKt.updateChangedFlags(1);
                BookingScreensKt.BookingDetailScreen((Function0) this.first, (BookingDetailViewModel) this.second, composer10, flags12);
                return Unit.INSTANCE;
            case 13:
                Composer composer17 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposerImpl impl13 = (ComposerImpl) composer17;
                if (!impl13.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    impl13.skipToGroupEnd();
                } else {
                    // Follows the same retry pattern as kind 10, bound to DashboardViewModel.
                    String str3 = ((ErrorState) this.first).message;
                    DashboardViewModel dVM = (DashboardViewModel) this.second;
                    boolean changed13 = impl13.changedInstance(dVM);
                    Object remembered13 = impl13.rememberedValue();
                    if (changed13 || remembered13 == Composer.Companion.getEmpty()) {
                        remembered13 = new SuspendFunctionAdapter(0, dVM, DashboardViewModel.class, "load", "load()V", 0, 16);
                        impl13.updateRememberedValue(remembered13);
                    }
                    FormComponents.ErrorMessage(str3, null, (Function0) remembered13, impl13, 0, 10);
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer18 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                ComposerImpl impl14 = (ComposerImpl) composer18;
                if (!impl14.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    impl14.skipToGroupEnd();
                } else {
                    String str4 = ((ErrorState) this.first).message;
                    // Repeats the kind 10 pattern for ListingsViewModel. Kind 16 does the same for
                    // ConversationsListViewModel.
                    ListingsViewModel listingsViewModel = (ListingsViewModel) this.second;
                    boolean changed14 = impl14.changedInstance(listingsViewModel);
                    Object remembered14 = impl14.rememberedValue();
                    if (changed14 || remembered14 == Composer.Companion.getEmpty()) {
                        remembered14 = new SuspendFunctionAdapter(0, listingsViewModel, ListingsViewModel.class, "load", "load()V", 0, 19);
                        impl14.updateRememberedValue(remembered14);
                    }
                    FormComponents.ErrorMessage(str4, null, (Function0) remembered14, impl14, 0, 10);
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer19 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                ComposerImpl impl15 = (ComposerImpl) composer19;
                if (!impl15.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    impl15.skipToGroupEnd();
                } else {
                    // Reading the state's value during composition ties this scope to it. A new
                    // ChatUiState therefore recomposes the input field with fresh draft and
                    // sending values.
                    State chatState = (MutableState) this.second;
                    String str5 = ((ChatUiState) chatState.getValue()).draft;
                    boolean z4 = ((ChatUiState) chatState.getValue()).sending;
                    ChatViewModel chatViewModel = (ChatViewModel) this.first;
                    boolean changedDraft = impl15.changedInstance(chatViewModel);
                    // Two remembered slots are read in a fixed order: the setDraft reference
                    // first, then the send adapter. Each slot gets its own changedInstance call.
                    // Reordering either pair, or skipping one conditionally, would shift which
                    // cached object each read returns on the next recomposition.
                    Object rememberedDraft = impl15.rememberedValue();
                    if (changedDraft || rememberedDraft == Composer.Companion.getEmpty()) {
                        // The descriptor shows setDraft takes one String, which is why the result
                        // serves as the Function1 for text changes.
                        rememberedDraft = new ViewModelFunction(1, chatViewModel, ChatViewModel.class, "setDraft", "setDraft(Ljava/lang/String;)V", 0, 3);
                        impl15.updateRememberedValue(rememberedDraft);
                    }
                    Function1 onDraftChange = (Function1) rememberedDraft;
                    boolean changedSend = impl15.changedInstance(chatViewModel);
                    Object rememberedSend = impl15.rememberedValue();
                    if (changedSend || rememberedSend == Composer.Companion.getEmpty()) {
                        rememberedSend = new SuspendFunctionAdapter(0, chatViewModel, ChatViewModel.class, "send", "send()V", 0, 20);
                        impl15.updateRememberedValue(rememberedSend);
                    }
                    // MessageInputField receives 0 as its flags, not a value derived from
                    // intValue7.
                    ChatComposablesKt.MessageInputField(str5, z4, onDraftChange, (Function0) rememberedSend, impl15, 0);
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer20 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                ComposerImpl impl16 = (ComposerImpl) composer20;
                if (!impl16.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    impl16.skipToGroupEnd();
                } else {
                    String str6 = ((ErrorState) this.first).message;
                    ConversationsListViewModel conversationsListViewModel = (ConversationsListViewModel) this.second;
                    boolean changed16 = impl16.changedInstance(conversationsListViewModel);
                    Object remembered16 = impl16.rememberedValue();
                    if (changed16 || remembered16 == Composer.Companion.getEmpty()) {
                        remembered16 = new SuspendFunctionAdapter(0, conversationsListViewModel, ConversationsListViewModel.class, "load", "load()V", 0, 22);
                        impl16.updateRememberedValue(remembered16);
                    }
                    FormComponents.ErrorMessage(str6, null, (Function0) remembered16, impl16, 0, 10);
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags17 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatComposablesKt.ConversationItem((Conversation) this.first, (Function0) this.second, composer11, flags17);
                return Unit.INSTANCE;
            case 18:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags18 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChatComposablesKt.ConversationsList((Function2) this.first, (ConversationsListViewModel) this.second, composer12, flags18);
                return Unit.INSTANCE;
            case 19:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags19 = RecomposeScopeImplKt.updateChangedFlags(1);
                // renderRow gets the Notification from first and its Function0 from second.
                // renderList below takes the view model and a Modifier in the same order.
                NotificationScreens.renderRow((Notification) this.first, (Function0) this.second, composer13, flags19);
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                ComposerImpl impl20 = (ComposerImpl) composer21;
                if (!impl20.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    impl20.skipToGroupEnd();
                } else {
                    // NotificationsTopBarActions receives the view model from first and the MutableState from
                    // second.
                    I.u_2.b(NotificationsTopBar.title, null, null, ComposableLambdaKt.rememberComposableLambda(333018317, true, new NotificationsTopBarActions((NotificationViewModel) this.first, (MutableState) this.second), impl20, 54), 0.0f, null, null, impl20, 3078, 246);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags21 = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationScreens.renderList((NotificationViewModel) this.first, (Modifier) this.second, composer14, flags21);
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                ComposerImpl impl22 = (ComposerImpl) composer22;
                if (!impl22.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    impl22.skipToGroupEnd();
                } else {
                    Context ctx = (Context) this.first;
                    // The SubmitCallback captures ctx and the MutableState from second. It is rebuilt only
                    // when h(ctx) is true or P() returned the empty marker.
                    boolean changed22 = impl22.changedInstance(ctx);
                    Object remembered22 = impl22.rememberedValue();
                    if (changed22 || remembered22 == Composer.Companion.getEmpty()) {
                        remembered22 = new SubmitCallback(ctx, 14, (MutableState) this.second);
                        impl22.updateRememberedValue(remembered22);
                    }
                    // The cached callback is passed as the first argument, and
                    // ProfileScreens.openSettingsLabel is passed in the content position.
                    E1_2.j((Function0) remembered22, null, false, null, null, null, ProfileScreens.openSettingsLabel, impl22, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer23 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                ComposerImpl mainImpl = (ComposerImpl) composer23;
                if (!mainImpl.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    mainImpl.skipToGroupEnd();
                } else {
                    // The MutableState in second must hold a Number, which is narrowed to the
                    // selected tab index. For example, a stored 2 passes 2 to ProviderMainTabs.
                    // Reading it here also makes a later state change recompose this scope.
                    int tabIndex = ((Number) ((MutableState) this.second).getValue()).intValue();
                    ProviderScreens.ProviderMainTabs((NavHostController) this.first, tabIndex, mainImpl, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
