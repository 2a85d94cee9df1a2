/*
 * Continuation object for a suspending pointer-input routine that keeps its scope, a label and the
 * last resumed value between suspensions.
 */
package app.contextmenu;

import coroutineimpl.BaseContinuation;
import coroutines.Continuation;

import androidx.compose.ui.input.pointer.I_2;
import androidx.compose.ui.text.style.D_2;

public final class PointerInputContinuation extends BaseContinuation {
    public I_2 pointerScope;
    public int label;
    public Object result;

    public PointerInputContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, leaving its other bits as they are, before passing this
        // continuation to D_2.d.
        this.label |= Integer.MIN_VALUE;
        return D_2.d(null, this);
    }
}
