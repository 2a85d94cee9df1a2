/*
 * Empty entry-point interface installed in the activity component and tied to the main activity;
 * ActivityComponentBase implements it.
 */
package app.di;

import com.fentaren.provider.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MainActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface MainActivityEntryPoint {
}
