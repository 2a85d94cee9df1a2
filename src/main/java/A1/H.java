package A1;

import android.app.Activity;

import app.di.ActivityComponentImpl;
import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builder of the activity component (kind 10) under its retained and singleton parents. */
public final class H implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponent;
    public final int kind;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public H(SingletonComponentImpl singletonComponent, int kind, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.kind = kind;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        activity.getClass();
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
