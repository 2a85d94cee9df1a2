/*
 * Component retained across activity recreation: it builds activity components that share it as
 * parent and supplies one memoized ActivityRetainedLifecycle.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final SingletonComponentImpl singletonComponent;
    public final Provider lifecycleProvider;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.activityRetainedComponent = this;
        this.singletonComponent = singletonComponentImpl;
        // Wrapped by DoubleCheck.provider once at construction. Every later lifecycle lookup goes through that
        // one holder.
        this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder, so each activity gets its own component while all share
        // this retained component and the singleton.
        return new ActivityComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the wrapped provider returns the lifecycle factory's result.
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
