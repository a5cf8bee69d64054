/* Stand-in (renderer): Compose UI's AndroidContentType under an invented name: hints, the platform autofill hints. */
package autofill;

public class Invokable implements AutofillType {
    public final java.util.Set<String> hints;

    public Invokable(java.util.Set<String> hints) {
        this.hints = hints;
    }
}
