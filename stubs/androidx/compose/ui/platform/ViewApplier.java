package androidx.compose.ui.platform;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose UI applier: the nodes of a composition are Android views. Each node is
 * inserted, removed and moved among the children of its parent ViewGroup; the root is the
 * ViewGroup the host hands over (the activity's content view). Its other names (k3.e2_2 and the
 * invented ones) are the classes it extends.
 */
public class ViewApplier extends nodes.SheetSlot {

    public ViewApplier(ViewGroup root) {
        super(root);
    }

    private ViewGroup group() {
        return (ViewGroup) getCurrent();
    }

    @Override
    public void insertTopDown(int index, View instance) {
        group().addView(instance, index);
    }

    @Override
    public void insertBottomUp(int index, View instance) {
        // Views are inserted top-down.
    }

    @Override
    public void remove(int index, int count) {
        group().removeViews(index, count);
    }

    @Override
    public void move(int from, int to, int count) {
        ViewGroup group = group();
        int dest = from > to ? to : to - count;
        List<View> moved = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            moved.add(group.getChildAt(from + i));
        }
        group.removeViews(from, count);
        for (int i = 0; i < count; i++) {
            group.addView(moved.get(i), dest + i);
        }
    }

    @Override
    protected void onClear() {
        ((ViewGroup) getRoot()).removeAllViews();
    }
}
