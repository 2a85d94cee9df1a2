/*
 * Activity-scoped component that hands out child builders and the ViewModel factory for one
 * activity. It keeps the singleton and activity-retained components it was built from and passes
 * them down, so fragment and ViewModel components created here share those parents. The ViewModel
 * side works in two halves: getViewModelKeys names the ViewModel classes Hilt may build, and the
 * ViewModel component made by the ViewModel builder maps the same names to providers.
 */
package app.di;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Map;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

public final class ActivityComponentImpl extends ActivityComponentBase {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Set to this in the constructor and passed to fragment builders as their parent activity
     * component.
     */
    public final ActivityComponentImpl activityComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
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
        // Each call makes a new factory with a fresh ViewModel builder; the key map tells it which
        // class names belong to Hilt.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final Map getViewModelKeys() {
        // Values are always TRUE and only the keys matter; the 17 names here must stay in step
        // with ViewModelComponentImpl.getHiltViewModelMap, which lists the same names in the same
        // order.
        MapBuilder builder = MapBuilder.newMapBuilder(3);
        builder.put("com.fentaren.provider.feature.admin.AdminDashboardViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.apartment_edit.ApartmentEditViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.bookings.BookingDetailViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.messaging.ChatViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.messaging.ConversationsListViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.dashboard.DashboardViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.auth.forgotpassword.ForgotPasswordViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.listings.ListingsViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.auth.login.LoginViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.notifications.NotificationViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.profile.ProfileViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.bookings.ProviderBookingsViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.auth.register.RegisterViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.auth.forgotpassword.ResetPasswordViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.splash.SplashViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.admin.SupportAdminChatViewModel", Boolean.TRUE);
        builder.put("com.fentaren.provider.feature.auth.verifyemail.VerifyEmailViewModel", Boolean.TRUE);
        // Keys are fully qualified class names, wrapped by LazyClassKeyMap for lookup by class.
        return LazyClassKeyMap.of(builder.build());
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // The builder starts with no view, so callers must call view() before build().
        return new ViewComponentBuilderImpl();
    }
}
