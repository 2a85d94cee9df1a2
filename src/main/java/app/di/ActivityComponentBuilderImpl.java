/*
 * Hilt builder for the activity component. It keeps the singleton and retained components it was
 * created with, takes the activity only to check it is not null, and build passes both parents to
 * a new ActivityComponentImpl.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the activity component under its retained and singleton parents. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // getClass throws NullPointerException on a null activity, and the activity itself is not
        // stored.
        activity.getClass();
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
