/*
 * Empty marker interface installed in the singleton component and tied to the application class
 * through its annotations; it declares no bindings.
 */
package app.di;

import com.fentaren.provider.Stay229ProviderApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = Stay229ProviderApplication.class)
@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
public interface ApplicationEntryPoint {
}
