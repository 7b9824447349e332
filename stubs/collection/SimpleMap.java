package collection;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the support library's array map: hands on to a LinkedHashMap. */
public final class SimpleMap {
    private final Map<Object, Object> map = new LinkedHashMap<>();

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SimpleMap && map.equals(((SimpleMap) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
