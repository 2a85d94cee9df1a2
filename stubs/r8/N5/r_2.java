package N5;

import java.util.LinkedHashMap;

/** Bridge: R8's name for Dagger's MapBuilder; a(value, key) puts one entry, a holds the map. */
public final class r_2 {
    public final LinkedHashMap a;

    public r_2(int expectedSize) {
        this.a = new LinkedHashMap(expectedSize);
    }

    @SuppressWarnings("unchecked")
    public final void a(Object value, Object key) {
        a.put(key, value);
    }
}
