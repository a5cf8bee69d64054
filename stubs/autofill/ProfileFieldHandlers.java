/* Compose UI's ContentType.Companion under the invented name whose INSTANCE the profile page reads before FieldDefaults. */
package autofill;

import androidx.compose.ui.autofill.ContentType;

public final class ProfileFieldHandlers {
    public static final ContentType.Companion INSTANCE = ContentType.Companion;

    private ProfileFieldHandlers() {
    }
}
