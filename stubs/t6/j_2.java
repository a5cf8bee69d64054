/*
 * kotlin.collections.ArrayDeque under its obfuscated name. The real class is final, so this one
 * holds a real ArrayDeque and hands addLast, removeLast and isEmpty on to it.
 */
package t6;

import kotlin.collections.ArrayDeque;

public final class j_2 {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public Object removeLast() {
        return deque.removeLast();
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }
}
