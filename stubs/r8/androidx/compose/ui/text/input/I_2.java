package androidx.compose.ui.text.input;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/**
 * R8 name androidx.compose.ui.text.input.I_2 (a merged facade): l0(modelClass, owner, factory, extras,
 * composer) = lifecycle-viewmodel-compose viewModel(modelClass, owner, key = null, factory, extras).
 */
public final class I_2 {
    private I_2() {}

    public static <VM extends ViewModel> VM l0(Class<VM> modelClass, ViewModelStoreOwner owner,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }
}
