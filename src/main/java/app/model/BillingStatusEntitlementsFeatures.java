/*
 * Holds seven feature flags as a value object whose fields are final primitives, so an instance
 * cannot change after construction. equals, hashCode and toString each cover all seven flags in
 * declaration order, so equal objects always get equal hashes.
 */
package app.model;

public final class BillingStatusEntitlementsFeatures {
    public final boolean teams;
    public final boolean collaborationDomains;
    public final boolean whiteLabel;
    public final boolean prioritySupport;
    public final boolean apiKeys;
    public final boolean image;
    public final boolean audio;

    /**
     * The arguments are positional and all boolean, so swapping two of them still compiles;
     * callers must pass them in field declaration order.
     */
    public BillingStatusEntitlementsFeatures(boolean teams, boolean collaborationDomains, boolean whiteLabel, boolean prioritySupport, boolean apiKeys, boolean image, boolean audio) {
        this.teams = teams;
        this.collaborationDomains = collaborationDomains;
        this.whiteLabel = whiteLabel;
        this.prioritySupport = prioritySupport;
        this.apiKeys = apiKeys;
        this.image = image;
        this.audio = audio;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(o instanceof BillingStatusEntitlementsFeatures)) return false;
        BillingStatusEntitlementsFeatures other = (BillingStatusEntitlementsFeatures) o;
        if (teams != other.teams) return false;
        if (collaborationDomains != other.collaborationDomains) return false;
        if (whiteLabel != other.whiteLabel) return false;
        if (prioritySupport != other.prioritySupport) return false;
        if (apiKeys != other.apiKeys) return false;
        if (image != other.image) return false;
        if (audio != other.audio) return false;
        return true;
    }

    public final int hashCode() {
        // Each flag is folded in as 31 * result + 1231 for true or 1237 for false. For example,
        // teams=true and collaborationDomains=false give 31 * 1231 + 1237 = 39398 after two steps;
        // later steps wrap silently in int arithmetic.
        int result = 0;
        result = 31 * result + Boolean.hashCode(teams);
        result = 31 * result + Boolean.hashCode(collaborationDomains);
        result = 31 * result + Boolean.hashCode(whiteLabel);
        result = 31 * result + Boolean.hashCode(prioritySupport);
        result = 31 * result + Boolean.hashCode(apiKeys);
        result = 31 * result + Boolean.hashCode(image);
        result = 31 * result + Boolean.hashCode(audio);
        return result;
    }

    public final String toString() {
        return "BillingStatusEntitlementsFeatures(teams=" + teams + ", collaborationDomains=" + collaborationDomains + ", whiteLabel=" + whiteLabel + ", prioritySupport=" + prioritySupport + ", apiKeys=" + apiKeys + ", image=" + image + ", audio=" + audio + ")";
    }
}
