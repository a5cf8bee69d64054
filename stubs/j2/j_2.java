package j2;

/** androidx.compose.runtime.tooling.ObjectLocation(group, dataOffset). */
public class j_2 {

    public final int a;
    public final Integer b;

    public j_2(int group, Integer dataOffset) {
        this.a = group;
        this.b = dataOffset;
    }
}
