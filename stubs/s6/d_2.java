/*
 * kotlin.Lazy under its obfuscated name: what q8.b_2.C (lazy) returns, handing value and
 * isInitialized on to the real lazy it wraps.
 */
package s6;

import kotlin.Lazy;

public final class d_2 implements Lazy<Object> {
    private final Lazy<?> lazy;

    public d_2(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
