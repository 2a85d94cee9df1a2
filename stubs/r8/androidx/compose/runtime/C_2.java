package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/** R8 name androidx.compose.runtime.C_2: k(flow, initial, context, composer, changed, default) = Flow.collectAsState(initial, context). */
public final class C_2 {
    private C_2() {}

    public static <T extends R, R> State<R> k(Flow<? extends T> flow, R initial, CoroutineContext context,
            Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }
}
