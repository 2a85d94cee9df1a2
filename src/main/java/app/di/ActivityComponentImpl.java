package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.Map;

/**
 * Activity-level component. It holds its singleton and retained parents and passes both down to
 * every child builder.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        // Kept as a field so child builders receive the same three components as at the other
        // levels.
        this.activityComponent = this;
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory with a fresh key map and a new ViewModel builder. Nothing
        // is cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    /**
     * Keys are fully qualified ViewModel class names, and TRUE only marks membership. Keep this
     * list in step with ViewModelComponentImpl.getHiltViewModelMap. Both name the same seventeen
     * classes in the same order.
     */
    @Override
    public final Map getViewModelKeys() {
        N5.r_2 builder = new N5.r_2(3);
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.admin.AdminDashboardViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.bookings.BookingDetailViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.messaging.ChatViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.messaging.ConversationsListViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.dashboard.DashboardViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.auth.forgotpassword.ForgotPasswordViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.listings.ListingsViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.auth.login.LoginViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.notifications.NotificationViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.profile.ProfileViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.bookings.ProviderBookingsViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.auth.register.RegisterViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.auth.forgotpassword.ResetPasswordViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.splash.SplashViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.admin.SupportAdminChatViewModel");
        builder.a(Boolean.TRUE, "com.fentaren.provider.feature.auth.verifyemail.VerifyEmailViewModel");
        // An empty builder yields the shared EMPTY_MAP. Otherwise the result is an unmodifiable
        // view, so callers cannot add keys.
        return new t4.b_2(builder.a.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(builder.a));
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // The builder starts without a view, so view() must be called before build().
        return new ViewComponentBuilderImpl();
    }
}
