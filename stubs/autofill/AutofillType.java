/* Stand-in (renderer): Compose UI's autofill ContentType under an invented name (autofill.Invokable is one). */
package autofill;

public interface AutofillType {
}
