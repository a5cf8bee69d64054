package ai.fenrazo.files;

import app.text.resources.IndexedTask;

import ai.fenrazo.app.R;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import app.share.FileCopier;
import app.share.ShareItem;
import app.share.ShareResult;
import app.share.ShareUtils;

import app.support.AppUtils;

import auth.AuthManager;
import auth.SessionManager;

import com.getcapacitor.c_2;
import com.getcapacitor.z_2;

import functions.IndexedFunction;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives files and text sent in from other apps, copies them into the
 * cache folder and hands them on to the page.
 *
 * @see ai.fenrazo.files.FenrazoFilesPlugin
 *     gives the page what was copied in.
 */
public class ShareInActivity extends Activity {

    /** Where the copies run, one batch at a time. */
    public static final ExecutorService worker =
        Executors.newSingleThreadExecutor();

    /** The batch being copied in; a newer batch cancels it. */
    public static FileCopier currentBatch;

    /**
     * The display name the provider gives for the uri.
     *
     * @param uri the shared item
     * @return the display name, or the uri's last path segment when there is none
     */
    public static String queryDisplayName(
        Context context, Uri uri
    ) {
        // try-with-resources also accepts a null cursor; any cursor is closed before returning.
        try (Cursor c =
                 context.getContentResolver().query(
                     uri,
                     new String[] {
                         OpenableColumns.DISPLAY_NAME
                     },
                     null, null, null
                 )
        ) {
            // Only the first row is read; a null column falls through to the path segment.
            if (c != null
                && c.moveToFirst()
                && !c.isNull(0)
            ) {
                return c.getString(0);
            }

        } catch (RuntimeException ignored) {
            // The provider would not answer; the last path segment is used.
        }

        // This may itself be null for a uri without path segments.
        return uri.getLastPathSegment();
    }

    /**
     * Cancels the batch being copied, closing the stream it is reading so a
     * copy that hangs is cut off.
     */
    public static synchronized void cancelBatch() {
        // The flag is set before the stream is closed, so it is already set when the close cuts
        // off a blocked read.
        if (currentBatch != null) {
            currentBatch.cancelled = true;

            Closeable in = currentBatch.activeStream;

            if (in != null) {
                try {
                    in.close();

                } catch (IOException ignored) {
                    // already cut
                }
            }
        }

        // This is cleared even when nothing was running; onCreate sets the new batch right after,
        // under the same lock.
        currentBatch = null;
    }

    /**
     * Copies what came in into a new batch folder and records it for the
     * page, then tells the page unless a newer batch has taken its place.
     *
     * @param appCtx the context to read with
     * @param intent share intent data
     * @param streams the chosen items after sanitation
     * @param mine the batch this copy belongs to
     */
    public static void processShared(
        Context appCtx, Intent intent,
        ArrayList<Uri> streams, FileCopier mine
    ) {
        try {
            String action = intent == null
                ? null : intent.getAction();

            // Any other action, or a null intent, returns here: no batch folder is made and the
            // page is not told.
            if (!Intent.ACTION_SEND.equals(action)
                && !Intent.ACTION_SEND_MULTIPLE.equals(action)
            ) {
                return;
            }

            File cacheDir = appCtx.getCacheDir();

            // Each batch gets its own random folder, so files of different batches never share a
            // folder.
            File batchDir =
                new File(
                    ShareUtils.getSharedDir(cacheDir),
                    UUID.randomUUID().toString()
                );

            // A false from mkdirs ends the batch through the catch below, and the page is not
            // told.
            if (!batchDir.mkdirs()) {
                throw new IOException(
                    "no folder for the batch"
                );
            }

            // items is the list that becomes what is sent to the page
            JSONArray items = new JSONArray();

            CharSequence text = intent.getCharSequenceExtra(
                Intent.EXTRA_TEXT
            );

            // Whitespace-only text is skipped, and the stored text is trimmed.
            if (text != null
                && text.toString().trim().length() > 0
            ) {
                String value = text.toString().trim();
                // The detected kind is both the value of "kind" and the key holding the text:
                // {"kind": K, K: value}.
                String kind = ShareUtils.detectContentType(value);

                // Shared text goes first.
                items.put(
                    new JSONObject()
                        .put("kind", kind)
                        .put(kind, value)
                );
            }

            // Names are made unique within the batch.
            Set<String> usedNames = new LinkedHashSet<>();
            ArrayList<ShareItem> sources = new ArrayList<>();

            ArrayList<String> mimes = new ArrayList<>();

            // One name, one mime and one source are added per uri in the same order; results are
            // matched to mimes by index, so copyFiles must give one result per source, in order.
            for (Uri s : streams) {
                // usedNames collects every name given, so two items with the same display name get
                // different names.
                String name = AppUtils.makeUniqueName(
                    usedNames,
                    AppUtils.sanitizeFileName(
                        queryDisplayName(appCtx, s),
                        appCtx.getString(R.string.files_unnamed)
                    )
                );

                String mime = appCtx.getContentResolver()
                    .getType(s);

                // A generic type when the sender offers none.
                mimes.add(mime != null
                    ? mime : "application/octet-stream");

                sources.add(
                    new ShareItem(name, appCtx, s)
                );
            }

            ArrayList<ShareResult> results = mine.copyFiles(sources, new IndexedFunction(5, cacheDir, batchDir));

            // A cancelled batch records nothing and tells no one.
            if (mine.cancelled) {
                return;
            }

            // Failed copies are still listed, as "refused" with their error.
            for (int i = 0; i < results.size(); i++) {
                ShareResult r = results.get(i);

                String name = r.fileName;

                items.put(
                    r.error == null
                        ? new JSONObject()
                        .put("kind", "file")
                        .put("path",
                            new File(
                                batchDir, name
                            ).getAbsolutePath()
                        )
                        .put("name", name)
                        .put("type", mimes.get(i))

                        : new JSONObject()
                        .put("kind", "refused")
                        .put("name", name)
                        .put("why", r.error)
                );
            }

            // With no text and no items nothing is recorded, but the page is still notified below.
            if (items.length() > 0) {
                ShareUtils.savePendingJson(cacheDir, items);
            }

        } catch (IOException | JSONException
                 | RuntimeException ignored) {
            // Any failure ends the batch here, so the page is not told.
            return;
        }

        // Tells the page, unless a newer batch has taken this one's place.
        IndexedTask callback;

        // This is checked and cleared under the same lock as cancelBatch and onCreate, so only the
        // current batch notifies, and only once.
        synchronized (ShareInActivity.class) {
            if (currentBatch != mine) {
                return;
            }

            // This batch is done.
            currentBatch = null;
            callback = pendingCallback;
        }


        // The callback runs outside the lock; it is null until the plugin has loaded.
        if (callback != null) {
            callback.run();
        }

    }

    /** Opens the main screen, or the sign-in screen when toMain is false. */
    public final void openTarget(ArrayList<Uri> streams, boolean toMain) {
        Intent target;

        if (toMain) {
            // The main screen's class name is built from this app's package name.
            target = new Intent().setClassName(this, getPackageName() + ".MainActivity");

        } else {
            target = new Intent().setClassName(this, "ai.fenrazo.screens.SignInActivity");
        }

        // The uris travel as ClipData, so the read grant below covers every item and not just one.
        if (toMain && !streams.isEmpty()) {
            ClipData clip = ClipData.newRawUri(
                "", streams.get(0)
            );

            for (int i = 1; i < streams.size(); i++) {
                clip.addItem(
                    new ClipData.Item(streams.get(i))
                );
            }

            target.setClipData(clip);

            // Lets the main screen read the shared uris.
            target.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            );
        }

        startActivity(
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        );
    }

    /** Run when a batch is ready for the page. */
    public static IndexedTask pendingCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        ArrayList<Uri> streams;

        if (intent == null) {
            streams = new ArrayList<>();

        } else {
            // The LinkedHashSet keeps the order received and drops a uri that appears both in the
            // extra and in the ClipData.
            LinkedHashSet<Uri> found =
                new LinkedHashSet<>();

            // SEND_MULTIPLE carries a list in EXTRA_STREAM and SEND a single uri; entries that are
            // not a Uri are dropped.
            if (Intent.ACTION_SEND_MULTIPLE
                .equals(intent.getAction())
            ) {
                ArrayList<?> got =
                    intent.getParcelableArrayListExtra(
                        Intent.EXTRA_STREAM
                    );

                if (got != null) {
                    for (Object o : got) {
                        if (o instanceof Uri) {
                            found.add((Uri) o);
                        }
                    }
                }

            } else {
                Object s = intent.getParcelableExtra(
                    Intent.EXTRA_STREAM
                );

                if (s instanceof Uri) {
                    found.add((Uri) s);
                }
            }

            ClipData clip = intent.getClipData();

            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                        if (clip.getItemAt(i).getUri() != null) {
                            found.add(clip.getItemAt(i).getUri());
                        }
                }
            }

            streams = new ArrayList<>();
            for (Uri u : found) {
                final String scheme = u.getScheme();
                // Only content uris with an authority are kept; every other scheme is dropped.
                boolean appOwned = "content".equals(scheme)
                    && u.getAuthority() != null;
                // Only content uris are taken, and none from this app's own providers.
                if (appOwned) {
                    ProviderInfo provider =
                        getPackageManager().resolveContentProvider(u.getAuthority(), 0);
                    // A uri served by this app's own provider is skipped.
                    if (provider != null && getPackageName().equals(provider.packageName)) {
                        continue;
                    }
                    streams.add(u);
                }
            }
        }

        Context appCtx = getApplicationContext();

        FileCopier mine;

        synchronized (ShareInActivity.class) {
            // cancelBatch locks the same class monitor, so taking it again here is reentrant.
            // Cancelling and replacing happen as one step, so the old batch can never see itself
            // as current.
            cancelBatch();

            mine = new FileCopier();
            currentBatch = mine;
        }

        // With a session, the main screen opens at once, the copy runs on the worker, and this
        // screen finishes without waiting.
        if (((SessionManager) AuthManager.getInstance(this).loginFlow).hasSession()) {
            openTarget(streams, true);

            // appCtx is handed to the worker, not this activity, because the copy outlives the
            // finished activity.
            worker.execute(new c_2(appCtx, intent, streams, mine, 3));

            finish();

        } else {
            // Without a session, this activity is handed to the worker and is not finished here.
            worker.execute(new z_2(this, appCtx, intent, streams, mine, 1));
        }
    }
}
