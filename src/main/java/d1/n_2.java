package d1;

import app.ui.TileItem;

/** The app's click lambdas of this name, chosen by kind: 4 picks a radio option (ComposeWidgets.RadioGroup): its value goes to onPick. */
public final class n_2 implements g7.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public n_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        ((g7.c_2) first).g(((TileItem) second).value);
        return kotlin.Unit.INSTANCE;
    }
}
