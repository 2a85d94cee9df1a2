/*
 * Hilt builder for the activity-retained component. It holds the singleton component, checks the
 * saved-state holder for null without keeping it, and each build call returns a new
 * ActivityRetainedComponentImpl over that same singleton component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Builds the activity-retained component from the singleton component. */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponent;

    public ActivityRetainedComponentBuilderImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // A null holder fails here with NullPointerException, and the holder is then dropped.
        holder.getClass();
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
