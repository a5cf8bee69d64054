/* Stand-in (renderer): foundation-layout's precondition failure (x0.a_2.a) under an invented name: fail. */
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        x0.a_2.a(message);
    }
}
