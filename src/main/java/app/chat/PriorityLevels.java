package app.chat;

import java.util.List;

/**
 * Abstract, so it cannot be instantiated directly; it holds only the static list.
 */
public abstract class PriorityLevels {
    /** Levels, lowest to highest. */
    public static final List<String> levels = t4.l_2.q(new String[]{"low", "medium", "high"});
}
