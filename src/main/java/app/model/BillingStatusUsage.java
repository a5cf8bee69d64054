/*
 * Records seat and storage usage figures in final fields, plus a storage quota that may be null.
 * equals and hashCode treat the doubles by their bit patterns, so the two stay consistent.
 */
package app.model;

public final class BillingStatusUsage {
    public final long seatsUsed;
    public final double storageBytesUsed;
    public final double storageBytesInstance;
    /**
     * storageQuotaBytes is a boxed Double, so it may be null, which stays distinct from 0.0;
     * hashCode maps null to 0.
     */
    public final java.lang.Double storageQuotaBytes;

    public BillingStatusUsage(long seatsUsed, double storageBytesUsed, double storageBytesInstance, java.lang.Double storageQuotaBytes) {
        this.seatsUsed = seatsUsed;
        this.storageBytesUsed = storageBytesUsed;
        this.storageBytesInstance = storageBytesInstance;
        this.storageQuotaBytes = storageQuotaBytes;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BillingStatusUsage)) return false;
        BillingStatusUsage other = (BillingStatusUsage) o;
        if (seatsUsed != other.seatsUsed) return false;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, so equal objects share a hash.
        if (Double.compare(storageBytesUsed, other.storageBytesUsed) != 0) return false;
        if (Double.compare(storageBytesInstance, other.storageBytesInstance) != 0) return false;
        if (!app.util.Equality.areEqual(storageQuotaBytes, other.storageQuotaBytes)) return false;
        return true;
    }

    public final int hashCode() {
        int result = 0;
        result = 31 * result + Long.hashCode(seatsUsed);
        result = 31 * result + Double.hashCode(storageBytesUsed);
        result = 31 * result + Double.hashCode(storageBytesInstance);
        result = 31 * result + (storageQuotaBytes == null ? 0 : storageQuotaBytes.hashCode());
        return result;
    }

    public final String toString() {
        return "BillingStatusUsage(seatsUsed=" + seatsUsed + ", storageBytesUsed=" + storageBytesUsed + ", storageBytesInstance=" + storageBytesInstance + ", storageQuotaBytes=" + storageQuotaBytes + ")";
    }
}
