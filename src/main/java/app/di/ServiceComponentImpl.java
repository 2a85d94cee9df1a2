/*
 * Service-level component that holds the singleton component and serves the push service's entry
 * point; it adds no bindings of its own.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import push.PushServiceEntryPoint;

public final class ServiceComponentImpl implements PushServiceEntryPoint, ServiceComponent, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
    }
}
