/*
 * Immutable value holding one response's status, body, etag, next-page marker and auth error, with
 * field-by-field equality, hashing and text form.
 */
package app.ui;

import app.format.DataObjectHelper;
import h7.k;

public final class ApiAnswer {
    public final String authError;
    public final String body;
    public final String etag;
    public final String nextPage;
    public final int status;

    public ApiAnswer(int status, String body, String etag, String nextPage, String authError) {
        this.status = status;
        this.body = body;
        this.etag = etag;
        this.nextPage = nextPage;
        this.authError = authError;
    }

    public final boolean isUnauthorized() {
        // True only when status is 0x191 (401) and k.b matches authError against "invalid_token";
        // every other status gives false.
        return this.status == 0x191 && k.b(this.authError, "invalid_token");
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ApiAnswer)) {
            return false;
        }
        ApiAnswer apianswer = (ApiAnswer) that;
        // The status is compared first as a plain int check, and then each string goes through k.b
        // in declaration order.
        if (this.status != apianswer.status) {
            return false;
        }
        if (!k.b(this.body, apianswer.body)) {
            return false;
        }
        if (!k.b(this.etag, apianswer.etag)) {
            return false;
        }
        if (!k.b(this.nextPage, apianswer.nextPage)) {
            return false;
        }
        if (!k.b(this.authError, apianswer.authError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.status);
        // body goes through DataObjectHelper.hashString; the other three strings follow the
        // multiply-by-31-then-add pattern, with null counting as 0.
        result = DataObjectHelper.hashString(result * 31, this.body, 31);
        String str = this.etag;
        int hashCode1 = 0;
        // hashCode1 stays 0 unless authError is non-null, so a null authError adds nothing at the
        // end.
        int hashCode2 = str == null ? 0 : str.hashCode();

        result = (result + hashCode2) * 31;
        str = this.nextPage;
        hashCode2 = str == null ? 0 : str.hashCode();

        hashCode2 = (result + hashCode2) * 31;
        str = this.authError;
        if (str != null) {
            hashCode1 = str.hashCode();
        }

        return hashCode2 + hashCode1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApiAnswer(status=");
        sb.append(this.status);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", etag=");
        // etag and nextPage with their labels go to DataObjectHelper.appendPairs, and authError
        // with the closing bracket goes to endToString, which returns the text.
        DataObjectHelper.appendPairs(sb, this.etag, ", next=", this.nextPage, ", authError=");
        return DataObjectHelper.endToString(sb, this.authError, ")");
    }
}
