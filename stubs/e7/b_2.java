/* kotlin.io.FilePathComponents under its obfuscated name (the real constructor is internal): root and segments. */
package e7;

import java.io.File;
import java.util.List;

public final class b_2 {
    public final File root;
    public final List<File> segments;

    public b_2(File root, List<File> segments) {
        this.root = root;
        this.segments = segments;
    }
}
