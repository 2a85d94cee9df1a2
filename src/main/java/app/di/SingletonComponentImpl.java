/*
 * App-wide root component: it builds one provider per shared dependency and creates the builders
 * for activity-retained and service components, passing itself down so every child can reach these
 * providers. ViewModel construction reads the repository and client providers from here through
 * SwitchingProvider.
 */
package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;
import dagger.internal.Provider;

/**
 * App-wide component. Every provider field is created once here, keyed by an int id passed to
 * SingletonProviders.create. There are 22 ids, 0 through 21.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public final SingletonComponentImpl singletonComponent = this;
    /**
     * The only constructor input, stored before any provider is created so providers can reach it
     * through this.
     */
    public final ApplicationContextModule applicationContextModule;
    public final Provider jsonProvider;
    public final Provider supabaseClientProvider;
    public final Provider ioDispatcherProvider;
    public final Provider adminRepositoryProvider;
    public final Provider sharedPreferencesProvider;
    public final Provider pushTokenManagerProvider;
    public final Provider authRepositoryProvider;
    public final Provider postgrestProvider;
    public final Provider apartmentRemoteProvider;
    public final Provider storageProvider;
    public final Provider storageRepositoryProvider;
    public final Provider pushDispatcherProvider;
    public final Provider configProviderProvider;
    public final Provider providerDataSourceProvider;
    public final Provider providerRepositoryProvider;
    public final Provider messagingRepositoryProvider;
    public final Provider statsRepositoryProvider;
    public final Provider dashboardRepositoryProvider;
    public final Provider credentialStoreProvider;
    public final Provider verificationRepositoryProvider;
    public final Provider appUpdateRepositoryProvider;
    public final Provider updateDownloaderProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // create receives this before the later fields are assigned, so these assignments also fix
        // when each field becomes non-null. Ids do not follow declaration order: jsonProvider is
        // id 2, adminRepositoryProvider id 0.
        this.jsonProvider = SingletonProviders.create(this, 2);
        this.supabaseClientProvider = SingletonProviders.create(this, 1);
        this.ioDispatcherProvider = SingletonProviders.create(this, 3);
        this.adminRepositoryProvider = SingletonProviders.create(this, 0);
        this.sharedPreferencesProvider = SingletonProviders.create(this, 6);
        this.pushTokenManagerProvider = SingletonProviders.create(this, 5);
        // Id 4 is read by 15 of the 17 ViewModel cases in SwitchingProvider, all but ids 9 and 15,
        // so a change to it reaches nearly every screen.
        this.authRepositoryProvider = SingletonProviders.create(this, 4);
        this.postgrestProvider = SingletonProviders.create(this, 8);
        this.apartmentRemoteProvider = SingletonProviders.create(this, 7);
        this.storageProvider = SingletonProviders.create(this, 10);
        this.storageRepositoryProvider = SingletonProviders.create(this, 9);
        this.pushDispatcherProvider = SingletonProviders.create(this, 13);
        this.configProviderProvider = SingletonProviders.create(this, 12);
        this.providerDataSourceProvider = SingletonProviders.create(this, 11);
        this.providerRepositoryProvider = SingletonProviders.create(this, 14);
        this.messagingRepositoryProvider = SingletonProviders.create(this, 15);
        this.statsRepositoryProvider = SingletonProviders.create(this, 17);
        this.dashboardRepositoryProvider = SingletonProviders.create(this, 16);
        this.credentialStoreProvider = SingletonProviders.create(this, 18);
        this.verificationRepositoryProvider = SingletonProviders.create(this, 19);
        this.appUpdateRepositoryProvider = SingletonProviders.create(this, 20);
        this.updateDownloaderProvider = SingletonProviders.create(this, 21);
    }

    @Override
    public final Set getDisableFragmentGetContextFix() {
        // No values are bound for this Hilt option, so the set is empty.
        return Collections.EMPTY_SET;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call gives a new builder tied to this component; every retained component built
        // from it shares these singleton providers.
        return new ActivityRetainedComponentBuilderImpl(this.singletonComponent);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Same pattern for services: a new builder per call, parented to this component.
        return new ServiceComponentBuilderImpl(this.singletonComponent);
    }
}
