/*
 * Immutable event carrying a chosen response language code, which the handler stores in the
 * profile draft. A null code is rejected, and equality and hashing use the code alone.
 */
package app.settings;

import app.lang.Equality;

/** User picked a response language. */
public final class ResponseLanguage implements SettingsEvent {

    public final String code;

    public ResponseLanguage(String code) {
        Equality.checkParam("code", code);
        this.code = code;
    }

    @Override
    public String toString() {
        return "ResponseLanguage(code=" + code + ")";
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResponseLanguage o)) return false;
        if (!Equality.equal(code, o.code)) return false;
        return true;
    }
}
