/* Compose UI's autofill ContentType constants (ContentType.Companion) under the invented name the profile page reads. */
package autofill;

import androidx.compose.ui.autofill.ContentType;

public final class FieldDefaults {
    public static final l2.p_2 firstName = (l2.p_2) ContentType.Companion.getPersonFirstName();
    public static final l2.p_2 lastName = (l2.p_2) ContentType.Companion.getPersonLastName();
    public static final l2.p_2 email = (l2.p_2) ContentType.Companion.getEmailAddress();

    private FieldDefaults() {
    }
}
