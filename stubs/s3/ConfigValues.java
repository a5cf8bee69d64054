package s3;

/** Stand-in (renderer): a semantics configuration's values by key, as R8-merged slices read them: g get, c contains. */
public class ConfigValues extends java.util.LinkedHashMap<Object, Object> {
    public Object g(Object key) {
        return get(key);
    }

    public boolean c(Object key) {
        return containsKey(key);
    }
}
