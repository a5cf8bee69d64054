package slots;

import java.util.List;

/**
 * The runtime's SlotTableKt anchor search under an invented name: locate = the index of the first
 * anchor at or after location (anchors are kept sorted by location, those of groups past
 * effectiveSize counted from the end).
 */
public final class AnchorSearch {

    private AnchorSearch() {
    }

    public static int locate(List<? extends w1.b_2> anchors, int location, int effectiveSize) {
        int low = 0;
        int high = anchors.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int at = anchors.get(mid).a;
            if (at < 0) {
                at += effectiveSize;
            }
            if (at < location) {
                low = mid + 1;
            } else if (at > location) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return low;
    }
}
