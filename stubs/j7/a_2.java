/* A merged static class. Its kotlin.io member: j is FilesKt.deleteRecursively (m belongs to Compose). */
package j7;

import java.io.File;

import kotlin.io.FilesKt;

public final class a_2 {
    private a_2() {
    }

    public static boolean j(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
