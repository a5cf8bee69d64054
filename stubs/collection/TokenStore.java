package collection;

import java.util.HashMap;
import java.util.Map;

/** A map of lists keyed by token (androidx.collection's MutableScatterMap as the app's registrations use it). */
public final class TokenStore {
    private final Map<Object, Object> values = new HashMap<>();

    public Object get(Object token) {
        return values.get(token);
    }

    public void set(Object token, Object value) {
        values.put(token, value);
    }
}
