/*
 * Settings event that carries one language code. Two instances are equal exactly when their codes
 * are equal, and the hash and printed form come from the code alone, so code "de" prints as
 * Language(code=de).
 */
package app.settings;

import checks.Equality;

import helpers.DataObjectHelper;

public final class Language implements SettingsEvent {
    public final String code;

    public Language(String code) {
        Equality.checkParameter("code", code);
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Language)) {
            return false;
        }
        if (!Equality.areEqual(this.code, ((Language) obj).code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return DataObjectHelper.concat("Language(code=", this.code, ")");
    }
}
