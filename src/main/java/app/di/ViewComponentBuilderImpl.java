package app.di;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * The view builder. build() returns an empty
 * ViewComponentImpl.
 */
public class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public View view;

    @Override
    public ViewComponent build() {
        // checkBuilderRequirement rejects a missing view before anything is built, so set the view
        // first.
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewComponentImpl();
    }

    @Override
    public ViewComponentBuilder view(View view) {
        // getClass() throws NullPointerException on null, so a null view is rejected when set
        // rather than at build time.
        view.getClass();
        this.view = view;
        return this;
    }

    public ViewComponentBuilderImpl(View view) {
        this.view = view;
    }

    public ViewComponentBuilderImpl() {
    }

    /**
     * Does nothing when no view is held. Otherwise the keyboard is hidden for the view's window
     * token.
     */
    public void hideSoftKeyboard() {
        View view = this.view;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }

    // Falls back to the content view when nothing in the hierarchy has focus.
    public void focusView() {
        View view;
        View current = this.view;
        if (current == null) {
            return;
        }
        // A text editor, or a view in edit mode, takes focus itself. Otherwise the existing focus
        // holder in the root is used.
        if (current.isInEditMode() || current.onCheckIsTextEditor()) {
            view = current;
            view.requestFocus();
        } else {
            view = current.getRootView().findFocus();
        }
        if (view == null) {
            view = current.getRootView().findViewById(android.R.id.content);
        }
        // Nothing is posted unless the chosen view's window currently has focus.
        if (view == null || !view.hasWindowFocus()) {
            return;
        }
        view.post(new Y2.l_2(view, 1));
    }
}
