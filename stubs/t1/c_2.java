package t1;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * R8-merged runtime singletons: the snapshot mutation policies, each handing on to the runtime's
 * own (j = structuralEqualityPolicy, g = neverEqualPolicy, otherwise referentialEqualityPolicy).
 * The Composer.Empty sentinel it also held is the runtime's own object (t1.j_2.a). Static b =
 * Recomposer.removeRunning(info), on the running set an R8-merged slice of the Recomposer keeps
 * (t1.r1_2.z).
 */
public class c_2 implements SnapshotMutationPolicy<Object> {

    public static final c_2 j = new c_2(0);
    public static final c_2 g = new c_2(1);

    private final SnapshotMutationPolicy<Object> policy;

    protected c_2(int kind) {
        switch (kind) {
            case 0:
                policy = SnapshotStateKt.structuralEqualityPolicy();
                break;
            case 1:
                policy = SnapshotStateKt.neverEqualPolicy();
                break;
            default:
                policy = SnapshotStateKt.referentialEqualityPolicy();
                break;
        }
    }

    public static void b(Object info) {
        while (true) {
            Object current = r1_2.z.getValue();
            Object updated = ((c2.b_2) current).minus(info);
            if (current == updated || r1_2.z.i(current, updated)) {
                return;
            }
        }
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return policy.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return policy.merge(previous, current, applied);
    }
}
