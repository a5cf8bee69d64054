/*
 * Settings event that carries one document format code. Equality, hash and printed form all come
 * from that code alone, so two instances built with code "pdf" are equal, hash alike and both
 * print as DocFormat(code=pdf).
 */
package app.settings;

import checks.Equality;

import helpers.DataObjectHelper;

public final class DocFormat implements SettingsEvent {
    public final String code;

    public DocFormat(String code) {
        Equality.checkParameter("code", code);
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocFormat)) {
            return false;
        }
        if (!Equality.areEqual(this.code, ((DocFormat) other).code)) {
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
        return DataObjectHelper.concat("DocFormat(code=", this.code, ")");
    }
}
