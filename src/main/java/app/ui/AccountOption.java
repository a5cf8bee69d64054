package app.ui;

/** A row's click in a selection list, kind 0: picks the row's key. */
public final class AccountOption implements g7.a_2 {
    public final int kind;
    public final g7.c_2 onPick;
    public final String key;

    public AccountOption(int kind, g7.c_2 onPick, String key) {
        this.kind = kind;
        this.onPick = onPick;
        this.key = key;
    }

    @Override
    public Object a() {
        onPick.g(key);
        return kotlin.Unit.INSTANCE;
    }
}
