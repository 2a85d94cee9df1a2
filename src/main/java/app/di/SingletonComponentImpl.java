package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

/**
 * App-wide component. Every provider field is created once here, keyed by an int id passed to
 * SingletonProviders.create. There are 22 ids, 0 through 21.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public final SingletonComponentImpl singletonComponent = this;
    public final ApplicationContextModule applicationContextModule;
    public final t4.c_2 jsonProvider;
    public final t4.c_2 supabaseClientProvider;
    public final t4.c_2 ioDispatcherProvider;
    public final t4.c_2 adminRepositoryProvider;
    public final t4.c_2 sharedPreferencesProvider;
    public final t4.c_2 pushTokenManagerProvider;
    public final t4.c_2 authRepositoryProvider;
    public final t4.c_2 postgrestProvider;
    public final t4.c_2 apartmentRemoteProvider;
    public final t4.c_2 storageProvider;
    public final t4.c_2 storageRepositoryProvider;
    public final t4.c_2 pushDispatcherProvider;
    public final t4.c_2 configProviderProvider;
    public final t4.c_2 providerDataSourceProvider;
    public final t4.c_2 providerRepositoryProvider;
    public final t4.c_2 messagingRepositoryProvider;
    public final t4.c_2 statsRepositoryProvider;
    public final t4.c_2 dashboardRepositoryProvider;
    public final t4.c_2 credentialStoreProvider;
    public final t4.c_2 verificationRepositoryProvider;
    public final t4.c_2 appUpdateRepositoryProvider;
    public final t4.c_2 updateDownloaderProvider;

    /**
     * Construction order differs from id order. Each final field is assigned exactly once, and
     * each id is used for one field only.
     */
    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.jsonProvider = SingletonProviders.create(this, 2);
        this.supabaseClientProvider = SingletonProviders.create(this, 1);
        this.ioDispatcherProvider = SingletonProviders.create(this, 3);
        // These ids are separate from SwitchingProvider's. Id 0 here is adminRepositoryProvider,
        // while SwitchingProvider id 0 builds AdminDashboardViewModel.
        this.adminRepositoryProvider = SingletonProviders.create(this, 0);
        this.sharedPreferencesProvider = SingletonProviders.create(this, 6);
        this.pushTokenManagerProvider = SingletonProviders.create(this, 5);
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
        // An empty set leaves Hilt's fragment getContext behaviour at its default for every
        // fragment.
        return Collections.EMPTY_SET;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilderImpl(this.singletonComponent);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilderImpl(this.singletonComponent);
    }
}
