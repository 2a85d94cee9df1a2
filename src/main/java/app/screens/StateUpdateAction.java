package app.screens;

import androidx.compose.runtime.i1_2;

import app.common.Unit;
import app.functions.ComposableFunction0;

/** Passes a fixed int to the held state's {@code f} when invoked. */
public final class StateUpdateAction implements ComposableFunction0 {
    public final i1_2 state;
    public final int value;

    /**
     * Value comes first, then state. Every invoke passes the same value.
     */
    public StateUpdateAction(int value, i1_2 state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.f(this.value);
        return Unit.INSTANCE;
    }
}
