package runtime;

/** ParcelableSnapshotMutableIntState (t1.b1_2) under an invented name. */
public class IntState extends t1.b1_2 {

    public IntState(int value) {
        super(value);
    }
}
