package Y2;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Bridge: R8's merged runnable; kind 1 shows the soft keyboard for the focused view. */
public final class l_2 implements Runnable {
    private final View view;
    private final int kind;

    public l_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
        }
    }
}
