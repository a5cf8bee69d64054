/*
 * Holds the thread menu's cloud and device counts as one value, compared, hashed and printed by
 * both fields.
 */
package app.model;

/** How many threads of the menu run in the cloud and on computers. */
public final class ThreadMenuPlaces {
    public final long cloud;
    public final long device;

    public ThreadMenuPlaces(long cloud, long device) {
        this.cloud = cloud;
        this.device = device;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ThreadMenuPlaces && ((ThreadMenuPlaces) other).cloud == cloud
                && ((ThreadMenuPlaces) other).device == device;
    }

    @Override
    public int hashCode() {
        // Order matters: cloud 1 and device 2 hash to 1*31+2 = 33, but cloud 2 and device 1 hash
        // to 63.
        return Long.hashCode(cloud) * 31 + Long.hashCode(device);
    }

    @Override
    public String toString() {
        return "ThreadMenuPlaces(cloud=" + cloud + ", device=" + device + ")";
    }
}
