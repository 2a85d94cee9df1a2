package push;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point of the push service, installed in the service component. It declares no members. */
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface PushServiceEntryPoint {
}
