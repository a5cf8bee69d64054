package app.account;

import app.icons.Palettes;

/** Values made on demand, chosen by kind: 4 is the palette a screen outside the app theme reads (the light one). */
public final class IntMatcher implements g7.a_2 {
    public final int kind;

    public IntMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return Palettes.LIGHT;
    }
}
