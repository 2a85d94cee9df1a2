package b2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** R8 name b2.g_2: h(stateFlow, composer) = StateFlow.collectAsState() (default context). */
public final class g_2 {
    private g_2() {}

    public static <T> State<T> h(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
