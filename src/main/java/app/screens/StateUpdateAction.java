package app.screens;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Passes a fixed int to the held state's {@code f} when invoked. */
public final class StateUpdateAction implements Function0 {
    public final MutableIntState state;
    public final int value;

    /**
     * Value comes first, then state. Every invoke passes the same value.
     */
    public StateUpdateAction(int value, MutableIntState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setIntValue(this.value);
        return Unit.INSTANCE;
    }
}
