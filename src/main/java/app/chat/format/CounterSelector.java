/*
 * Maps a fixed index to one long field of an app.icons.ColorScheme and returns that field boxed in
 * an app.util.LongValue, so each instance works as a getter that can be passed around as a Body.
 * The nine presets carry indices 0 to 8, and apply casts its input, runs a not-null check on it,
 * then switches on the stored index.
 */
package app.chat.format;

import app.util.Body;

/**
 * Reads one long field of the scheme and wraps it in a {@link app.util.LongValue}.
 */
public final class CounterSelector implements Body {

    /**
     * Presets carry indices 0 to 8 in declaration order, so TOTAL_TOKENS reads magenta and
     * CALL_COUNT reads caption. The constructor is public, so an instance can also be built with
     * any other index.
     */
    public static final CounterSelector TOTAL_TOKENS = new CounterSelector(0);
    public static final CounterSelector CALL_COUNT = new CounterSelector(1);
    public static final CounterSelector ERROR_COUNT = new CounterSelector(2);
    public static final CounterSelector RETRY_COUNT = new CounterSelector(3);
    public static final CounterSelector CACHED_COUNT = new CounterSelector(4);
    public static final CounterSelector PROMPT_COUNT = new CounterSelector(5);
    public static final CounterSelector OUTPUT_COUNT = new CounterSelector(6);
    public static final CounterSelector TOOL_COUNT = new CounterSelector(7);
    public static final CounterSelector SEARCH_COUNT = new CounterSelector(8);

    /**
     * The index that apply switches on. It is public and final, so it is fixed for each instance
     * and callers can read it.
     */
    public final int _value;

    public CounterSelector(int value) {
        this._value = value;
    }

    @Override
    public final Object apply(Object input) {
        // The cast runs before the not-null check. An input of another type fails here with a
        // ClassCastException, while null passes the cast and reaches the check.
        app.icons.ColorScheme scheme = (app.icons.ColorScheme) input;
        app.util.Equality.checkParameterNotNull("it", scheme);
        switch (this._value) {
            case 0 -> {
                return new app.util.LongValue(scheme.magenta);
            }
            case 1 -> {
                return new app.util.LongValue(scheme.caption);
            }
            case 2 -> {
                return new app.util.LongValue(scheme.slate);
            }
            case 3 -> {
                return new app.util.LongValue(scheme.amber);
            }
            case 4 -> {
                return new app.util.LongValue(scheme.blue);
            }
            case 5 -> {
                return new app.util.LongValue(scheme.orange);
            }
            case 6 -> {
                return new app.util.LongValue(scheme.teal);
            }
            case 7 -> {
                return new app.util.LongValue(scheme.grass);
            }
            // Index 8 and every index outside 0 to 7 read field violet. A new selector therefore needs
            // its own case above this one.
            default -> {
                return new app.util.LongValue(scheme.violet);
            }
        }
    }

}
