/*
 * Context-available listener that runs the main activity's injection step once per activity
 * instance.
 */
package app.di;

import com.fentaren.provider.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivity mainActivity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivity mainActivity = this.mainActivity;
        // The injected flag makes later callbacks for the same activity return at once.
        if (mainActivity.injected) {
            return;
        }
        mainActivity.injected = true;
        MainActivityEntryPoint entryPoint = (MainActivityEntryPoint) mainActivity.generatedComponent();
        // The cast fails if the component lacks the entry point; getClass throws on a null
        // component.
        entryPoint.getClass();
    }
}
