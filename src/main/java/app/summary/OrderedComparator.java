package app.summary;

import android.view.View;
import collections.Comparisons;
import kotlin.Pair;
import java.util.Comparator;
import java.util.WeakHashMap;
import support.ViewSupport;

/**
 * Orders pairs by their integer value, or views by elevation, highest first.
 */
public final class OrderedComparator implements Comparator {
    /**
     * Kind 0 compares pairs by their Integer first value, ascending. Any other kind compares views
     * by Z.
     */
    public final int kind;

    public OrderedComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj0, Object obj1) {
        switch (this.kind) {
            case 0:
                return Comparisons.compareValues((Integer) ((Pair) obj0).getFirst(), (Integer) ((Pair) obj1).getFirst());
            default:
                View view0 = (View) obj0;
                View view1 = (View) obj1;
                WeakHashMap viewMap = ViewSupport.viewMap;
                float z0 = view0.getZ();
                float z1 = view1.getZ();
                // Higher Z sorts first. Equal Z compares as 0.
                return z0 > z1 ? -1 : z0 < z1 ? 1 : 0;
        }
    }
}
