/*
 * Immutable event carrying one edited profile field and its new text. A null field or value is
 * rejected, and equality and hashing cover exactly these two members.
 */
package app.settings;

import app.lang.Equality;

/** User edited one profile field. */
public final class ProfileEdit implements SettingsEvent {

    public final ProfileField field;

    public final String value;

    public ProfileEdit(ProfileField field, String value) {
        Equality.checkParam("field", field);
        Equality.checkParam("value", value);
        this.field = field;
        this.value = value;
    }

    @Override
    public String toString() {
        return "ProfileEdit(field=" + field + ", value=" + value + ")";
    }

    @Override
    public int hashCode() {
        int hash = field.hashCode() * 31;
        return value.hashCode() + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileEdit o)) return false;
        // The field is an enum constant, so comparing by identity matches equals.
        if (field != o.field) return false;
        if (!Equality.equal(value, o.value)) return false;
        return true;
    }
}
