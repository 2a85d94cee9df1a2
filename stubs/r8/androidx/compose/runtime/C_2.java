package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

/**
 * R8 name androidx.compose.runtime.C_2: k(flow, initial, context, composer, changed, default) = Flow.collectAsState(initial, context)
 * (the produced state, a MutableState);
 * w(composer, block, value) = Updater.set(value, block); z(flags) = updateChangedFlags(flags).
 */
public final class C_2 {
    private C_2() {}

    @SuppressWarnings("unchecked")
    public static <T extends R, R> MutableState<R> k(Flow<? extends T> flow, R initial, CoroutineContext context,
            Composer composer, int changed, int defaults) {
        return (MutableState<R>) SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /** Updater.set(value, block): applies block to the current node when inserting or when value changed. */
    public static <T, V> void w(Composer composer, kotlin.jvm.functions.Function2<T, V, kotlin.Unit> block, V value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** updateChangedFlags(flags). */
    public static int z(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
