/*
 * LanguageChoice that holds a single code string. Equality, hash and text all derive from code
 * alone, so two instances with the same code are interchangeable.
 */
package app.ui;

public final class ResponseLanguage implements LanguageChoice {
    public final String code;

    public ResponseLanguage(String code) {
        h7.k.f("code", code);
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseLanguage)) {
            return false;
        }
        ResponseLanguage that = (ResponseLanguage) other;
        return h7.k.b(this.code, that.code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        // Produces ResponseLanguage(code=...) by passing the prefix, code and closing parenthesis
        // to c3.a_2.j.
        return c3.a_2.j("ResponseLanguage(code=", this.code, ")");
    }
}
