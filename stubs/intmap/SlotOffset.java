package intmap;

/** The slots a writer holds back for one group (a MutableObjectList, l0.i0_2) under an invented name: count = their number. */
public class SlotOffset extends l0.i0_2 {

    public SlotOffset(int capacity) {
        super(capacity);
    }

    public final int getCount() {
        return b;
    }
}
