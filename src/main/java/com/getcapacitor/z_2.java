/*
 * Bundles four jobs in one Runnable: forwarding four strings to a MessageHandler's c field,
 * handling a shared Intent then passing its file list to the UI thread, a traced pass building a
 * d4.d_2 inside a child of the current i2.d_2, and reading two booleans from view resources for
 * win.b. The casts in each case fix what e to i must hold, so a wrong mix throws
 * ClassCastException when run.
 */
package com.getcapacitor;

import ai.fenrazo.files.ShareInActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import app.share.FileCopier;
import app.shell.TaskRunner;

import java.util.ArrayList;

// Runs one of several tasks; d picks which one and e to i hold its arguments.
public final class z_2 implements Runnable {
    public final int d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;

    /**
     * Arguments fill e to i in order and kind goes to d; case 1 expects a ShareInActivity, a
     * Context, an Intent, a list and a FileCopier.
     */
    public z_2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.d = kind;
        this.e = first;
        this.f = second;
        this.g = third;
        this.h = fourth;
        this.i = fifth;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 0:
                ((MessageHandler) this.e).c.a((String) this.f, (String) this.g, (String) this.h, (String) this.i);
                return;
            case 1:
                Activity activity = (ShareInActivity) this.e;
                Context context = (Context) this.f;
                Intent incoming = (Intent) this.g;
                ArrayList files = (ArrayList) this.h;
                // processShared runs on the thread calling run, and only after it returns is
                // TaskRunner mode 3 queued on the UI thread with the same list.
                ShareInActivity.processShared(context, incoming, files, (FileCopier) this.i);
                activity.runOnUiThread(new TaskRunner(3, activity, files));
                return;
            case 2:
                v3.m0_2 style = (v3.m0_2) this.e;
                h4.m_2 textStyle = (h4.m_2) this.g;
                String text = (String) this.f;
                h4.c_2 fontResolver = (h4.c_2) this.h;
                z3.d_2 density = (z3.d_2) this.i;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    i2.h_2 current = i2.o_2.j();
                    i2.d_2 parent;
                    if (current instanceof i2.d_2) {
                        parent = (i2.d_2) current;
                    } else {
                        parent = null;
                    }
                    i2.d_2 snapshot;
                    // A current value that is not an i2.d_2 and a null from C both end in this
                    // exception.
                    if (parent == null || (snapshot = parent.C(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    // measure inside the child snapshot, which is disposed on failure
                    try {
                        i2.h_2 previous = snapshot.j();
                        try {
                            v3.m0_2 resolved = v3.d0_2.h(style, textStyle);
                            java.util.List empty = t6.s_2.d;
                            d4.d_2 measurer = new d4.d_2(text, resolved, empty, empty, density, fontResolver);
                            measurer.c();
                            measurer.a();
                        } finally {
                            // Whatever snapshot.j returned goes to i2.h_2.q, even when building
                            // the d4.d_2 throws.
                            i2.h_2.q(previous);
                        }
                    } catch (Throwable failure) {
                        snapshot.c();
                        throw failure;
                    }
                    // The success path calls w().d() before c(); the failure path calls only c().
                    snapshot.w().d();
                    snapshot.c();
                } finally {
                    Trace.endSection();
                }
                return;
            default:
                v.t_2 win = (v.t_2) this.e;
                v.c0_2 cur = (v.c0_2) this.f;
                v.c0_2 prev = (v.c0_2) this.g;
                l.i_2 activity2 = (l.i_2) this.h;
                View view = (View) this.i;
                Window window = activity2.getWindow();
                g7.c_2 body = cur.c;
                Resources resources = view.getResources();
                // cur's value becomes the fifth argument of win.b and prev's the sixth.
                boolean lightBars = ((Boolean) body.g(resources)).booleanValue();
                g7.c_2 body2 = prev.c;
                Resources resources2 = view.getResources();
                win.b(cur, prev, window, view, lightBars, ((Boolean) body2.g(resources2)).booleanValue());
                return;
        }
    }

    /**
     * Fixes d at 2 and stores text in f and textStyle in g, the slots case 2 reads, though the
     * parameters arrive in a different order.
     */
    public z_2(v3.m0_2 style, h4.m_2 textStyle, String text, h4.c_2 fontResolver, z3.d_2 density) {
        this.d = 2;
        this.e = style;
        this.g = textStyle;
        this.f = text;
        this.h = fontResolver;
        this.i = density;
    }
}
