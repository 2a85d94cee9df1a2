package app.di;

import A.c0_2;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.Collections;
import java.util.Set;

/**
 * App-wide component. Every provider field is created once here, keyed by an int id passed to
 * c0_2.o. There are 22 ids, 0 through 21.
 */
public final class SingletonComponentImpl extends SingletonComponentBase {
    public final SingletonComponentImpl singletonComponent = this;
    public final ApplicationContextModule applicationContextModule;
    public final t4.c_2 switchingProvider2;
    public final t4.c_2 switchingProvider1;
    public final t4.c_2 switchingProvider3;
    public final t4.c_2 adminRepositoryProvider;
    public final t4.c_2 switchingProvider6;
    public final t4.c_2 switchingProvider5;
    public final t4.c_2 authRepositoryProvider;
    public final t4.c_2 switchingProvider8;
    public final t4.c_2 apartmentRemoteProvider;
    public final t4.c_2 switchingProvider10;
    public final t4.c_2 storageRepositoryProvider;
    public final t4.c_2 switchingProvider13;
    public final t4.c_2 configProviderProvider;
    public final t4.c_2 providerDataSourceProvider;
    public final t4.c_2 providerRepositoryProvider;
    public final t4.c_2 messagingRepositoryProvider;
    public final t4.c_2 switchingProvider17;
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
        this.switchingProvider2 = c0_2.o(this, 2);
        this.switchingProvider1 = c0_2.o(this, 1);
        this.switchingProvider3 = c0_2.o(this, 3);
        // These ids are separate from SwitchingProvider's. Id 0 here is adminRepositoryProvider,
        // while SwitchingProvider id 0 builds AdminDashboardViewModel.
        this.adminRepositoryProvider = c0_2.o(this, 0);
        this.switchingProvider6 = c0_2.o(this, 6);
        this.switchingProvider5 = c0_2.o(this, 5);
        this.authRepositoryProvider = c0_2.o(this, 4);
        this.switchingProvider8 = c0_2.o(this, 8);
        this.apartmentRemoteProvider = c0_2.o(this, 7);
        this.switchingProvider10 = c0_2.o(this, 10);
        this.storageRepositoryProvider = c0_2.o(this, 9);
        this.switchingProvider13 = c0_2.o(this, 13);
        this.configProviderProvider = c0_2.o(this, 12);
        this.providerDataSourceProvider = c0_2.o(this, 11);
        this.providerRepositoryProvider = c0_2.o(this, 14);
        this.messagingRepositoryProvider = c0_2.o(this, 15);
        this.switchingProvider17 = c0_2.o(this, 17);
        this.dashboardRepositoryProvider = c0_2.o(this, 16);
        this.credentialStoreProvider = c0_2.o(this, 18);
        this.verificationRepositoryProvider = c0_2.o(this, 19);
        this.appUpdateRepositoryProvider = c0_2.o(this, 20);
        this.updateDownloaderProvider = c0_2.o(this, 21);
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
