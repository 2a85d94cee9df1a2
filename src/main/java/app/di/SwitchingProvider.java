/*
 * Single provider class that builds any of the 17 ViewModels, choosing the constructor by the
 * integer id it was created with. ViewModelComponentImpl makes one instance per ViewModel with ids
 * 0 to 16, and get reads singleton dependencies from SingletonComponentImpl's providers and the
 * SavedStateHandle from the ViewModel component. These ids are a separate numbering from the 0 to
 * 21 ids used for singleton providers.
 */
package app.di;

import com.fentaren.provider.feature.admin.AdminDashboardViewModel;
import com.fentaren.provider.feature.admin.SupportAdminChatViewModel;
import com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel;
import com.fentaren.provider.feature.auth.forgotpassword.ForgotPasswordViewModel;
import com.fentaren.provider.feature.auth.forgotpassword.ResetPasswordViewModel;
import com.fentaren.provider.feature.auth.login.LoginViewModel;
import com.fentaren.provider.feature.auth.register.RegisterViewModel;
import com.fentaren.provider.feature.auth.verifyemail.VerifyEmailViewModel;
import com.fentaren.provider.feature.bookings.BookingDetailViewModel;
import com.fentaren.provider.feature.bookings.ProviderBookingsViewModel;
import com.fentaren.provider.feature.dashboard.DashboardViewModel;
import com.fentaren.provider.feature.listings.ListingsViewModel;
import com.fentaren.provider.feature.messaging.ChatViewModel;
import com.fentaren.provider.feature.messaging.ConversationsListViewModel;
import com.fentaren.provider.feature.notifications.NotificationViewModel;
import com.fentaren.provider.feature.profile.ProfileViewModel;
import com.fentaren.provider.feature.splash.SplashViewModel;

import auth.AdminRepository;
import auth.ApartmentRemote;
import auth.AuthRepository;
import auth.ProviderDataSource;
import auth.ProviderRepository;
import auth.StorageRepository;
import auth.MessagingRepository;
import auth.ConfigProvider;
import auth.DashboardRepository;
import auth.VerificationRepository;
import auth.AppUpdateRepository;

import credentials.CredentialStore;

import app.update.UpdateDownloader;
import dagger.internal.Provider;

public final class SwitchingProvider implements Provider {
    /**
     * Source of every repository, data source and store a ViewModel receives.
     */
    public final SingletonComponentImpl singletonComponent;
    /**
     * Supplies only the SavedStateHandle, which differs per ViewModel component.
     */
    public final ViewModelComponentImpl viewModelComponent;
    /**
     * Chooses the switch branch; fixed at construction.
     */
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, ViewModelComponentImpl viewModelComponentImpl, int i) {
        this.singletonComponent = singletonComponentImpl;
        this.viewModelComponent = viewModelComponentImpl;
        this.id = i;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: each get builds a new ViewModel, while its dependencies are
        // whatever the singleton providers return.
        int i = this.id;
        ViewModelComponentImpl viewModelComponentImpl = this.viewModelComponent;
        SingletonComponentImpl singletonComponentImpl = this.singletonComponent;
        // Ids follow the ViewModel class names alphabetically, the same order as both key maps;
        // for example id 8 builds LoginViewModel from the auth repository and credential store.
        switch (i) {
            case 0:
                // Each cast assumes the provider's object has that type; a mismatch fails here
                // with ClassCastException, not at component creation.
                return new AdminDashboardViewModel((AdminRepository) singletonComponentImpl.adminRepositoryProvider.get(), (AuthRepository) singletonComponentImpl.authRepositoryProvider.get());
            case 1:
                // Ids 1, 2, 3, 13, 15 and 16 also take the SavedStateHandle, so those ViewModels
                // can read state stored in the handle.
                return new ApartmentEditViewModel(viewModelComponentImpl.savedStateHandle, (ApartmentRemote) singletonComponentImpl.apartmentRemoteProvider.get(), (AuthRepository) singletonComponentImpl.authRepositoryProvider.get(), (StorageRepository) singletonComponentImpl.storageRepositoryProvider.get());
            case 2:
                return new BookingDetailViewModel(viewModelComponentImpl.savedStateHandle, (ProviderDataSource) singletonComponentImpl.providerDataSourceProvider.get(), (ProviderRepository) singletonComponentImpl.providerRepositoryProvider.get(), (AuthRepository) singletonComponentImpl.authRepositoryProvider.get());
            case 3:
                return new ChatViewModel(viewModelComponentImpl.savedStateHandle, (MessagingRepository) singletonComponentImpl.messagingRepositoryProvider.get(), (AuthRepository) singletonComponentImpl.authRepositoryProvider.get());
            case 4:
                return new ConversationsListViewModel((MessagingRepository) singletonComponentImpl.messagingRepositoryProvider.get(), (AuthRepository) singletonComponentImpl.authRepositoryProvider.get());
            case 5:
                return new DashboardViewModel((DashboardRepository) singletonComponentImpl.dashboardRepositoryProvider.get(), (AuthRepository) singletonComponentImpl.authRepositoryProvider.get());
            case 6:
                return new ForgotPasswordViewModel((AuthRepository) singletonComponentImpl.authRepositoryProvider.get());
            case 7:
                return new ListingsViewModel((ApartmentRemote) singletonComponentImpl.apartmentRemoteProvider.get(), (AuthRepository) singletonComponentImpl.authRepositoryProvider.get(), (ProviderRepository) singletonComponentImpl.providerRepositoryProvider.get());
            case 8:
                return new LoginViewModel((AuthRepository) singletonComponentImpl.authRepositoryProvider.get(), (CredentialStore) singletonComponentImpl.credentialStoreProvider.get());
            case 9:
                // Apart from id 15, the only case without the auth repository; it needs only the
                // config provider.
                return new NotificationViewModel((ConfigProvider) singletonComponentImpl.configProviderProvider.get());
            case 10:
                // Widest constructor: it calls get on seven singleton providers.
                return new ProfileViewModel((ProviderRepository) singletonComponentImpl.providerRepositoryProvider.get(), (AuthRepository) singletonComponentImpl.authRepositoryProvider.get(), (DashboardRepository) singletonComponentImpl.dashboardRepositoryProvider.get(), (StorageRepository) singletonComponentImpl.storageRepositoryProvider.get(), (VerificationRepository) singletonComponentImpl.verificationRepositoryProvider.get(), (AppUpdateRepository) singletonComponentImpl.appUpdateRepositoryProvider.get(), (UpdateDownloader) singletonComponentImpl.updateDownloaderProvider.get());
            case 11:
                return new ProviderBookingsViewModel((ProviderDataSource) singletonComponentImpl.providerDataSourceProvider.get(), (AuthRepository) singletonComponentImpl.authRepositoryProvider.get());
            case 12:
                return new RegisterViewModel((AuthRepository) singletonComponentImpl.authRepositoryProvider.get());
            case 13:
                // Reset password pairs the auth repository with the credential store, as login at
                // id 8 does.
                return new ResetPasswordViewModel(viewModelComponentImpl.savedStateHandle, (AuthRepository) singletonComponentImpl.authRepositoryProvider.get(), (CredentialStore) singletonComponentImpl.credentialStoreProvider.get());
            case 14:
                return new SplashViewModel((AuthRepository) singletonComponentImpl.authRepositoryProvider.get(), (ProviderRepository) singletonComponentImpl.providerRepositoryProvider.get());
            case 15:
                // Uses the admin repository and the handle but not the auth repository.
                return new SupportAdminChatViewModel(viewModelComponentImpl.savedStateHandle, (AdminRepository) singletonComponentImpl.adminRepositoryProvider.get());
            case 16:
                return new VerifyEmailViewModel(viewModelComponentImpl.savedStateHandle, (AuthRepository) singletonComponentImpl.authRepositoryProvider.get());
            default:
                // An id outside 0 to 16 throws AssertionError carrying the id, for example 17;
                // adding a ViewModel needs a new case, a provider field and entries in both key
                // maps.
                throw new AssertionError(i);
        }
    }
}
