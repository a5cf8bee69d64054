package functions;

// One of the app's merged lambda classes; kind selects the role. Kind 5 holds a share batch's
// folders: the cache folder (b), whose free space is checked, and the batch folder (c) the copies go
// to.
public final class IndexedFunction extends m1.m_2 {
    public final int kind;

    public IndexedFunction(int kind, Object b, Object c) {
        super(b, c);
        this.kind = kind;
    }
}
