package r;

import java.util.UUID;

/**
 * activity-compose's rememberLauncherForActivityResult key factory under its merged lambda name (kind 9,
 * the only one the app builds): a random UUID, remembered across recreation by rememberSaveable.
 */
public final class e1_2 implements g7.a_2 {
    public final int kind;

    public e1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 9) {
            throw new IllegalStateException("no factory of kind " + kind);
        }
        return UUID.randomUUID().toString();
    }
}
