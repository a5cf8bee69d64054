package com.getcapacitor;

import ai.fenrazo.files.FenrazoFilesPlugin;
import ai.fenrazo.files.ShareInActivity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.share.FileCopier;

import java.io.File;
import java.util.ArrayList;

// Runs one of the app's file tasks on a worker; f picks which one and a to e hold its arguments.
public final class c_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int f;

    /** Arguments are kept in order as a to d, with kind in f; each kind casts them as it needs. */
    public c_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
        this.f = kind;
    }

    @Override
    public final void run() {
        switch (this.f) {
            case 2:
                // The save screen's answer: the cached file goes where the user chose.
                FenrazoFilesPlugin.runCompleteSave((FenrazoFilesPlugin) this.a, (Uri) this.b, (File) this.c, (PluginCall) this.d);
                return;
            default:
                // A share with a session: the copy runs here while the main screen opens.
                ShareInActivity.processShared((Context) this.a, (Intent) this.b, (ArrayList<Uri>) this.c, (FileCopier) this.d);
                return;
        }
    }
}
