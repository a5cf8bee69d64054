/*
 * Value object holding a provider list and two optional URLs. Equality and hashing cover all three
 * fields, and a null URL hashes as 0.
 */
package app.ui;

import java.util.ArrayList;

public final class SignInOptions {
    public final ArrayList providers;
    public final String termsUrl;
    public final String privacyUrl;

    /**
     * Parameter order (termsUrl, privacyUrl, providers) differs from field order. providers must
     * not be null, because equals and hashCode call methods on it.
     */
    public SignInOptions(String termsUrl, String privacyUrl, ArrayList providers) {
        this.providers = providers;
        this.termsUrl = termsUrl;
        this.privacyUrl = privacyUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignInOptions)) {
            return false;
        }
        SignInOptions that = (SignInOptions) other;
        if (!this.providers.equals(that.providers)) {
            return false;
        }
        if (!h7.k.b(this.termsUrl, that.termsUrl)) {
            return false;
        }
        return h7.k.b(this.privacyUrl, that.privacyUrl);
    }

    @Override
    public final int hashCode() {
        int result = this.providers.hashCode() * 31;
        String str = this.termsUrl;
        // For example, a providers hash of 1, a null termsUrl and a privacyUrl hash of 5 give
        // (1*31 + 0)*31 + 5 = 966.
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.privacyUrl;
        return result + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignInOptions(providers=");
        sb.append(this.providers);
        sb.append(", termsUrl=");
        sb.append(this.termsUrl);
        sb.append(", privacyUrl=");
        return c3.a_2.m(sb, this.privacyUrl, ")");
    }
}
