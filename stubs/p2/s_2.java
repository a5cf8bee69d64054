package p2;

import android.view.View;

/** Stand-in (renderer): FocusRequester under its Java name: attached to the view whose modifier names it. */
public class s_2 {
    private View view;

    /** The view this requester's modifier was applied to. */
    public void setView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    /** Asks the attached view for focus. */
    public void requestFocus() {
        if (view != null) {
            view.requestFocus();
        }
    }
}
