package app.settings;

public final class ResultContinuation extends z6.c_2 {
    public g7.c_2 callback;
    public Object result;
    public int flags;
    public final AppViewModel owner;

    public ResultContinuation(AppViewModel appViewModel, z6.c_2 continuation) {
        super(continuation);
        this.owner = appViewModel;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Sets the top bit of flags, keeping the other bits, before re-entering readSettings
        // with this object.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.readSettings(null, null, this);
    }
}
