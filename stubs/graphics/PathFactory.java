/* Stand-in (renderer): Compose UI's Path() factory under an invented name; fail throws the geometry's precondition failure. */
package graphics;

public final class PathFactory {
    private PathFactory() {
    }

    public static PathData create() {
        return new PathData();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
