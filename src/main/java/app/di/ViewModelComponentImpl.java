/*
 * Per-ViewModel component that owns one SavedStateHandle and one SwitchingProvider per injectable
 * ViewModel. A lookup in getHiltViewModelMap by class name yields a provider, and its get builds
 * the ViewModel from this component's handle and the singleton providers.
 * getHiltViewModelAssistedMap is empty, so no ViewModel here is built with assisted arguments.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import java.util.Collections;
import java.util.Map;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

public final class ViewModelComponentImpl extends ViewModelComponentBase {
    /**
     * Read by SwitchingProvider for the six ViewModels whose constructors take a handle.
     */
    public final SavedStateHandle savedStateHandle;
    public final SwitchingProvider adminDashboardViewModelProvider;
    public final SwitchingProvider apartmentEditViewModelProvider;
    public final SwitchingProvider bookingDetailViewModelProvider;
    public final SwitchingProvider chatViewModelProvider;
    public final SwitchingProvider conversationsListViewModelProvider;
    public final SwitchingProvider dashboardViewModelProvider;
    public final SwitchingProvider forgotPasswordViewModelProvider;
    public final SwitchingProvider listingsViewModelProvider;
    public final SwitchingProvider loginViewModelProvider;
    public final SwitchingProvider notificationViewModelProvider;
    public final SwitchingProvider profileViewModelProvider;
    public final SwitchingProvider providerBookingsViewModelProvider;
    public final SwitchingProvider registerViewModelProvider;
    public final SwitchingProvider resetPasswordViewModelProvider;
    public final SwitchingProvider splashViewModelProvider;
    public final SwitchingProvider supportAdminChatViewModelProvider;
    public final SwitchingProvider verifyEmailViewModelProvider;

    /**
     * Only the singleton component and this are handed to the providers.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
        // Each provider gets this as its ViewModel component, so the handle above reaches the
        // ViewModel; the id is the SwitchingProvider case, e.g. 0 builds AdminDashboardViewModel
        // and 16 VerifyEmailViewModel.
        this.adminDashboardViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 0);
        this.apartmentEditViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 1);
        this.bookingDetailViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 2);
        this.chatViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 3);
        this.conversationsListViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 4);
        this.dashboardViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 5);
        this.forgotPasswordViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 6);
        this.listingsViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 7);
        this.loginViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 8);
        this.notificationViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 9);
        this.profileViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 10);
        this.providerBookingsViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 11);
        this.registerViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 12);
        this.resetPasswordViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 13);
        this.splashViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 14);
        this.supportAdminChatViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 15);
        // Seventeen providers, ids 0 to 16, one per map key; another ViewModel would take id 17
        // here plus a matching switch case.
        this.verifyEmailViewModelProvider = new SwitchingProvider(singletonComponentImpl, this, 16);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No ViewModel uses assisted injection, so there are no assisted factories to map.
        return Collections.EMPTY_MAP;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // A new map is built on each call, but the values are the same provider objects created in
        // the constructor; since SwitchingProvider does not cache, each get on a value makes a new
        // ViewModel.
        MapBuilder builder = MapBuilder.newMapBuilder(3);
        // Keys are fully qualified class names and must stay in step with
        // ActivityComponentImpl.getViewModelKeys, which lists the same 17 names in the same order.
        builder.put("com.fentaren.provider.feature.admin.AdminDashboardViewModel", this.adminDashboardViewModelProvider);
        builder.put("com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel", this.apartmentEditViewModelProvider);
        builder.put("com.fentaren.provider.feature.bookings.BookingDetailViewModel", this.bookingDetailViewModelProvider);
        builder.put("com.fentaren.provider.feature.messaging.ChatViewModel", this.chatViewModelProvider);
        builder.put("com.fentaren.provider.feature.messaging.ConversationsListViewModel", this.conversationsListViewModelProvider);
        builder.put("com.fentaren.provider.feature.dashboard.DashboardViewModel", this.dashboardViewModelProvider);
        builder.put("com.fentaren.provider.feature.auth.forgotpassword.ForgotPasswordViewModel", this.forgotPasswordViewModelProvider);
        builder.put("com.fentaren.provider.feature.listings.ListingsViewModel", this.listingsViewModelProvider);
        builder.put("com.fentaren.provider.feature.auth.login.LoginViewModel", this.loginViewModelProvider);
        builder.put("com.fentaren.provider.feature.notifications.NotificationViewModel", this.notificationViewModelProvider);
        builder.put("com.fentaren.provider.feature.profile.ProfileViewModel", this.profileViewModelProvider);
        builder.put("com.fentaren.provider.feature.bookings.ProviderBookingsViewModel", this.providerBookingsViewModelProvider);
        builder.put("com.fentaren.provider.feature.auth.register.RegisterViewModel", this.registerViewModelProvider);
        builder.put("com.fentaren.provider.feature.auth.forgotpassword.ResetPasswordViewModel", this.resetPasswordViewModelProvider);
        builder.put("com.fentaren.provider.feature.splash.SplashViewModel", this.splashViewModelProvider);
        builder.put("com.fentaren.provider.feature.admin.SupportAdminChatViewModel", this.supportAdminChatViewModelProvider);
        // Key and provider must agree: pairing a name with another provider would hand back an
        // object of a different class than the key names.
        builder.put("com.fentaren.provider.feature.auth.verifyemail.VerifyEmailViewModel", this.verifyEmailViewModelProvider);
        // LazyClassKeyMap wraps the name-keyed map for lookups by class.
        return LazyClassKeyMap.of(builder.build());
    }
}
