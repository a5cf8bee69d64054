package j2;

/** androidx.compose.runtime.tooling.ComposeStackTraceFrame(groupKey, sourceInfo, groupOffset). */
public class c_2 {

    public final Object a;
    public final Object b;
    public final Integer c;

    public c_2(Object groupKey, Object sourceInfo, Integer groupOffset) {
        this.a = groupKey;
        this.b = sourceInfo;
        this.c = groupOffset;
    }
}
