package d1;

/**
 * Stand-in (renderer, compile-level): foundation's TextFieldDelegate statics under their Java name: b the size of
 * one line of default text in a style (computeSizeForDefaultText), packed as an IntSize. The view renderer measures
 * no text (its EditText does), so it refuses; only R8-merged slices (app.account.TaskCoroutine selector 1) name it.
 */
public final class h2_2 {
    private h2_2() {
    }

    public static long b(v3.m0_2 style, h4.c_2 density, Object fontFamilyResolver) {
        throw new UnsupportedOperationException("the view renderer measures no text");
    }
}
