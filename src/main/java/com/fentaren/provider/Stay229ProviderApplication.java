/*
 * Creates the app-wide dependency component lazily and hands it to whatever asks through the Hilt
 * holder interface.
 */
package com.fentaren.provider;

import android.app.Application;

import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** The Hilt application: holds the one app-wide component that the activity chain asks for. */
public class Stay229ProviderApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The factory lambda runs only when the component is first requested; the module wraps this
     * application as the context the graph is given.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
