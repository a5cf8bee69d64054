package trace;

import java.util.ArrayList;

/**
 * The runtime's ComposeStackTrace builder under an invented name (kind 0 over a reader, 1 over a
 * writer's table): add records one frame (j2.c_2: group key, source information, offset in its
 * parent) per group, innermost first, in items. The runtime builds its own traces; this serves only
 * the merged slices that build one.
 */
public class TraceBuilder {

    public final int kind;
    public final Object table;
    public final ArrayList<Object> items = new ArrayList<>();

    public TraceBuilder(int kind, Object table) {
        this.kind = kind;
        this.table = table;
    }

    public final void add(int key, Object data, Object sourceInfo, Object parent) {
        items.add(new j2.c_2(data == runtime.Sentinels.EMPTY ? key : data, sourceInfo,
                parent instanceof Integer ? (Integer) parent : null));
    }
}
