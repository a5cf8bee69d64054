package app.chat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Name picker: a hashmap from each candidate to the name it was last resolved to.
 */
public final class UniqueNamePicker {
    public final HashMap map;

    /**
     * kind does not change the result; both branches start with an empty map.
     */
    public UniqueNamePicker(int kind) {
        switch (kind) {
        case 1:
            this.map = new HashMap();
            return;
        default:
            this.map = new HashMap();
            return;
        }
    }

    /**
     * Returns the name already mapped to one of [candidates] when that name is not yet in [taken];
     * otherwise the first candidate not in [taken], throwing when there is none. The result is
     * added to [taken] and every candidate is mapped to it.
     */
    public String pickUnused(List candidates, HashSet taken) {
        // First pass: in candidate order, take the first remembered name that is not yet in taken.
        Iterator iterator = candidates.iterator();
        HashMap map;
        String value;
        do {
            boolean hasNext = iterator.hasNext();
            map = this.map;
            value = null;
            if (!hasNext) {
                break;
            }
            String known = (String) map.get((String) iterator.next());
            if (known != null && !taken.contains(known)) {
                value = known;
            }
        } while (value == null);

        // Fallback: the first candidate not in taken; an empty list, or one whose candidates are
        // all taken, throws.
        if (value == null) {
            Iterator fallback = candidates.iterator();
            do {
                if (!fallback.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                value = (String) fallback.next();
            } while (taken.contains(value));
        }

        // Mutates taken and remaps every candidate, e.g. [a,b] with {} gives a (a→a, b→a); then
        // [b,c] with {a} skips b's taken a and falls back to b.
        taken.add(value);
        for (String candidate : (List<String>) candidates) {
            map.put(candidate, value);
        }

        return value;
    }
}
