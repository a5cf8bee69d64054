package i2;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;

import kotlin.jvm.functions.Function1;

/** androidx.compose.runtime.snapshots.MutableSnapshot: C = takeNestedMutableSnapshot, w = apply (its d() = check). */
public class d_2 extends h_2 {

    public d_2(MutableSnapshot snapshot) {
        super(snapshot);
    }

    public final d_2 C(Function1 readObserver, Function1 writeObserver) {
        return new d_2(((MutableSnapshot) snapshot).takeNestedMutableSnapshot(readObserver, writeObserver));
    }

    public final Result w() {
        return new Result(((MutableSnapshot) snapshot).apply());
    }

    /** SnapshotApplyResult: d = check. */
    public static final class Result {
        private final SnapshotApplyResult result;

        Result(SnapshotApplyResult result) {
            this.result = result;
        }

        public void d() {
            result.check();
        }
    }
}
