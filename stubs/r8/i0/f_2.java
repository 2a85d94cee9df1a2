package i0;

import java.util.Arrays;
import java.util.List;

/** R8 name i0.f_2: U(array) = kotlin listOf(vararg) / asList; l0() = throwIndexOverflow(). */
public final class f_2 {
    private f_2() {}

    public static <T> List<T> U(T[] array) {
        return Arrays.asList(array);
    }

    public static void l0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
