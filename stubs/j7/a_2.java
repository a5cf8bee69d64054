/*
 * A merged static class. Its kotlin.io member: j is FilesKt.deleteRecursively; its Compose member: m is a lazy
 * list's first visible item index.
 */
package j7;

import java.io.File;

import kotlin.io.FilesKt;

public final class a_2 {
    private a_2() {
    }

    public static boolean j(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static int m(y0.r_2 state) {
        return state.getFirstVisibleItemIndex();
    }
}
