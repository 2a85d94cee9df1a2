package D;

import app.di.ActivityRetainedComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builder of the activity-retained component (kind 17). The service component (kind 18) has its
 * own builder, app.di.ServiceComponentBuilderImpl: Java cannot give one class both build() methods.
 */
public final class A_2 implements ActivityRetainedComponentBuilder {
    public final int kind;
    public final SingletonComponentImpl singletonComponent;

    public A_2(int kind, SingletonComponentImpl singletonComponent) {
        this.kind = kind;
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        holder.getClass();
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
