/* Stand-in (renderer): the composition local of consumed window insets under an invented name (none under the view renderer). */
package insets;

public final class LocalWindowInsets {
    private LocalWindowInsets() {
    }

    public static final t1.s_2 KEY = new t1.s_2(() -> null);
}
