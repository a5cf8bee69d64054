/*
 * Routes several unrelated callback interfaces through one class whose kind and target fields are
 * fixed at construction. Only onResult and onMessage branch on kind; the other methods ignore it
 * and cast target straight to the type they need. d and registerListener share the list i2.o_2.h
 * under the lock i2.o_2.c, and both replace that list with a new one rather than editing it in
 * place.
 */
package app.shell;

import app.bridge.helpers.BridgeHelpers;
import app.net.ApiException;
import app.support.AppUtils;
import app.text.resources.ObjectHolder;

import view.CompatContentBuilder;
import view.ContentBuilder;
import view.Insets;
import view.InsetsListener;
import view.Log2;
import view.PlatformContentBuilder;
import view.ViewSupport;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.webkit.PermissionRequest;

import com.getcapacitor.MessageHandler;
import com.getcapacitor.plugin.SystemBars;
import com.getcapacitor.q_2;

import functions.Action;
import functions.Invokable;

import input.InputContent;

import messaging.MessageListener;
import messaging.WebMessage;

import permission.PermissionHelper;


import result.ResultCallback;


import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import state.Density;

import collect.ListOps;

import web.EventSink;
import web.ObjectRef;

// One adapter class for several callback types; kind selects the behavior.
public final class CallbackAdapter implements q_2, MessageListener, InsetsListener, ResultCallback {
    /**
     * A kind and target that do not match the method called fail with ClassCastException on the
     * first cast.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object arg) {
        // Kind 7 records the helper's permission list as asked and ignores arg. Every other kind
        // expects a Density target whose value is a one-argument function, and passes arg to it.
        switch (kind) {
            case 7:
                PermissionHelper prompt = (PermissionHelper) target;
                BridgeHelpers.markPermissionsAsked(prompt.activity, PermissionHelper.PERMISSIONS);
                return;
            default:
                ((kotlin.jvm.functions.Function1) ((Density) target).getValue()).invoke(arg);
                return;
        }
    }

    /**
     * Kind 8: the handle of a snapshot apply observer (the target) registered in i2.o_2.h; d
     * unregisters it under the snapshot lock.
     */
    public void d() {
        synchronized (i2.o_2.c) {
            // Copying, removing and then reassigning leaves any list a reader already holds
            // unchanged. remove drops only the first equal entry.
            java.util.ArrayList observers = new java.util.ArrayList((java.util.Collection) i2.o_2.h);
            observers.remove(target);
            i2.o_2.h = observers;
        }
    }

    /**
     * The target must be a PermissionRequest: true grants every resource it asked for, and false
     * denies it. A null Boolean throws NullPointerException when it is unboxed.
     */
    @Override
    public void b(Boolean bool) {
        PermissionRequest permissionRequest = (PermissionRequest) target;
        if (bool) {
            permissionRequest.grant(permissionRequest.getResources());
        } else {
            permissionRequest.deny();
        }
    }

    @Override
    public void onMessage(WebMessage request, Uri uri, boolean isMainFrame, EventSink callbackContext) {
        // Kind 3 forwards the raw message data to the handler only for the main frame, and stores
        // the callback context on the handler after posting. Messages from subframes are logged
        // and dropped.
        switch (kind) {
            case 3:
                MessageHandler messageHandler = (MessageHandler) target;
                if (isMainFrame) {
                    String uRLEncodedJsonMessage = request.data();
                    messageHandler.postMessage(uRLEncodedJsonMessage);
                    messageHandler.d = callbackContext;
                } else {
                    Log2.warn("Plugin execution is allowed in Main Frame only");
                }
                return;
            default:
                ObjectHolder objectHolder = (ObjectHolder) target;
                if (uri != null && "https://localhost".equals(uri.toString())) {
                    String viaFetch = request.data();
                    JSONObject response = new JSONObject();
                    try {
                        // Null data parses as "{}", which gives n 0 and a null body and type. For
                        // example {"n":5,"body":"x","type":"t"} gets the reply {"n":5,"id":…}, or
                        // {"n":5,"error":…} when storeBody throws ApiException.
                        JSONObject req = new JSONObject(viaFetch == null ? "{}" : viaFetch);
                        response.put("n", req.optInt("n"));
                        try {
                            String body = req.optString("body", null);
                            String type = req.optString("type", null);
                            response.put("id", objectHolder.storeBody(body, type));
                        } catch (ApiException failure) {
                            response.put("error", failure.detail);
                        }
                    } catch (JSONException malformed) {
                        // Malformed JSON drops the message without any reply.
                        return;
                    }
                    // The reply is sent only while the WEB_MESSAGE_LISTENER feature is enabled,
                    // even though the body has already been stored.
                    if (AppUtils.hasEnabledFeature("WEB_MESSAGE_LISTENER"))
                        callbackContext.send(response.toString());
                }
                return;
        }
    }

    /**
     * Passes IME rich content (a keyboard image, for example) to the target View and returns true
     * only when receiveContent returns null.
     */
    public boolean commitContent(ObjectRef connection, int flags, Bundle optsBundle) {
        View contentView = (View) target;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and later, flag bit 1 requires asking for URI permission first. If that
        // request fails, the method returns false before anything is built.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((InputContent) connection.value).requestPermission();
            } catch (Exception failure) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", failure);
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContent) connection.value).unwrap();
            // The caller's bundle is copied rather than changed, and the copy gets the wrapped
            // content info under the androidx key.
            if (optsBundle == null) {
                optsBundle = new Bundle();
            } else {
                optsBundle = new Bundle(optsBundle);
            }
            optsBundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContent content = (InputContent) connection.value;
        ClipData clip = new ClipData(content.getDescription(), new ClipData.Item(content.contentUri()));
        ContentBuilder builder;
        // API 31 and later use the platform builder. Older releases fill in the compat builder's
        // clip and source fields directly. Both builders use source 2.
        if (sdk >= 31) {
            builder = new PlatformContentBuilder(clip, 2);
        } else {
            CompatContentBuilder compat = new CompatContentBuilder(0);
            builder = compat;
            compat.clip = clip;
            compat.source = 2;
        }
        builder.setLinkUri(content.linkUri());
        builder.setExtras(optsBundle);
        return ViewSupport.receiveContent(contentView, builder.build()) == null;
    }

    @Override
    public Insets onApplyInsets(View view, Insets windowInsets) {
        return SystemBars.c((SystemBars) target, view, windowInsets);
    }

    /**
     * This is the counterpart of d: under the same lock it publishes a new list with the target
     * appended.
     */
    public void registerListener() {
        Invokable listener = (Invokable) target;
        synchronized (i2.o_2.c) {
            i2.o_2.h = ListOps.plus((List) i2.o_2.h, listener);
        }
    }
}
