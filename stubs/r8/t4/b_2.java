package t4;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Bridge: R8's name for Dagger's LazyClassKeyMap, a map keyed by class names given as strings. */
public final class b_2 extends AbstractMap {
    private final Map map;

    @SuppressWarnings("unchecked")
    public b_2(Map byName) {
        this.map = dagger.internal.LazyClassKeyMap.of(byName);
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
