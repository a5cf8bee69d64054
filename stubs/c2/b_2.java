package c2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The runtime's PersistentOrderedSet (kotlinx.collections.immutable, embedded) as an R8-merged
 * slice of the Recomposer reads it: d = first element, e = last element, f = the element-to-links
 * map (a = put, giving a new map). The runtime keeps its own set of running recomposers; this
 * serves only that slice.
 */
public final class b_2 implements z1.b_2 {

    public final Object d;
    public final Object e;
    public final Entries f;

    public b_2(Object first, Object last, Entries entries) {
        this.d = first;
        this.e = last;
        this.f = entries;
    }

    public boolean isEmpty() {
        return f.map.isEmpty();
    }

    /** The set without element, its neighbours linked to each other. */
    public b_2 minus(Object element) {
        a_2 links = (a_2) f.get(element);
        if (links == null) {
            return this;
        }
        Entries entries = f.without(element);
        Object end = d2.b_2.a;
        if (links.a != end) {
            a_2 previous = (a_2) entries.get(links.a);
            entries = entries.a(links.a, new a_2(previous.a, links.b));
        }
        if (links.b != end) {
            a_2 next = (a_2) entries.get(links.b);
            entries = entries.a(links.b, new a_2(links.a, next.b));
        }
        return new b_2(links.a == end ? links.b : d, links.b == end ? links.a : e, entries);
    }

    /** The runtime's PersistentHashMap of links: a = put (a new map; this one is unchanged). */
    public static final class Entries {
        final Map<Object, Object> map;

        public Entries() {
            this(new LinkedHashMap<>());
        }

        private Entries(Map<Object, Object> map) {
            this.map = map;
        }

        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        public Object get(Object key) {
            return map.get(key);
        }

        public Entries a(Object key, Object value) {
            Map<Object, Object> copy = new LinkedHashMap<>(map);
            copy.put(key, value);
            return new Entries(copy);
        }

        Entries without(Object key) {
            Map<Object, Object> copy = new LinkedHashMap<>(map);
            copy.remove(key);
            return new Entries(copy);
        }
    }
}
