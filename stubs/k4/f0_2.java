package k4;

/** Stand-in (renderer): PopupProperties (its flags: focusable, dismiss on back press and outside click ...). */
public final class f0_2 {
    public final int flags;

    public f0_2(int flags) {
        this.flags = flags;
    }
}
