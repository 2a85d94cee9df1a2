package x1;

import androidx.lifecycle.viewmodel.CreationExtras;

/** R8 name x1.b_2: field c = CreationExtras.Empty. */
public final class b_2 {
    private b_2() {}

    public static final CreationExtras c = CreationExtras.Empty.INSTANCE;
}
