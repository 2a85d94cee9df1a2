package b2;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** R8 name b2.c_2: r(owner, composer) = hilt-navigation-compose createHiltViewModelFactory(owner). */
public final class c_2 {
    private c_2() {}

    public static ViewModelProvider.Factory r(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
