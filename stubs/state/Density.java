package state;

/** Stand-in (renderer): a Compose State under the invented name an activity-result callback reads its current handler through. */
public interface Density extends t1.g2_2 {
}
