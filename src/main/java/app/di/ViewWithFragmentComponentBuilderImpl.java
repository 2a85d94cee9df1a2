package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/** The view-with-fragment builder: view() must be called before build(). */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public View view;

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        view.getClass();
        this.view = view;
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentImpl();
    }
}
