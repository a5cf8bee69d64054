package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.R;
import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;
import server.StandInServer;
import start.Screen;
import start.SignIn;

/**
 * A file picked in the system's picker, or a photo taken with the camera, is hashed, checked, PUT to the storage
 * host, confirmed and recorded on the thread; its chip shows, and a failed upload shows the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachTest {
    /** The documents app the picker hands the file from: its name and size, as the system's picker answers. */
    public static final class Documents extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true reports that the provider started.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns the two columns asked of a picked document: the name, taken from the URI's
            // last segment, and a fixed size of 8, the length of the first test's content.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name", "_size"});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), 8});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every file is reported as text/plain, the mime type the first test finds recorded.
            return "text/plain";
        }

        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void startServer() {
        StandInServer.start();
        // Runs before the test as well, in case an earlier test class left a session or cached
        // roots.
        newProcess();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        newProcess();
    }

    /** What a new process starts without: the session, and the FileProvider's roots (an earlier test's data folder). */
    static void newProcess() {
        start.ProcessState.clear();
        // FileProvider keeps its path roots in the static sCache map, and clearing it makes the
        // next use read the current data folder.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Picks {@code name} in the Files picker; each read of the file gives the next of {@code contents}. */
    static void pick(ThreadActivity activity, String name, String... contents) {
        // Registers Documents under docs.example, so the activity's queries for the picked URI
        // reach it.
        Robolectric.setupContentProvider(Documents.class, "docs.example");
        Uri uri = Uri.parse("content://docs.example/" + name);
        // Counts reads so that each call of the supplier returns the next entry of contents,
        // repeating the last one when they run out: with version 1 and version 2, the first read
        // gives version 1 and every later read gives version 2.
        AtomicInteger reads = new AtomicInteger();
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(
                contents[Math.min(reads.getAndIncrement(), contents.length - 1)].getBytes(StandardCharsets.UTF_8)));
        // The plus button opens the attach menu, whose add-files entry starts the picker for a
        // result.
        Screen.click(activity, "+");
        Screen.click(activity, activity.getString(R.string.chat_addContextFiles));
        IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // Answers the picker with RESULT_OK and the picked URI as data, as the system picker does.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Waits until the stand-in's state holds {@code part}. */
    static String waitForServer(String part) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        String state;
        // Polls every 20 ms for up to ten seconds, then asserts on the last state, so a failure
        // message shows what the server held.
        while (!(state = StandInServer.snapshot().toString()).contains(part) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(state, state.contains(part));
        return state;
    }

    @Test
    public void aPickedFileIsUploadedAndRecordedOnTheThread() throws Exception {
        ThreadActivity activity = ThreadMenuTest.openThread();
        pick(activity, "notes.txt", "my notes");
        String sha = "f30ac2b5a20b28a0d9c367c2efb6369bc02fbe48604e4473b3c9fe259483f912"; // of "my notes"
        // The stored path is uploads/ followed by the hash's first 12 hex digits, a dash and the
        // file name; the slash is escaped because JSONObject.toString escapes forward slashes.
        String state = waitForServer("\"relPath\":\"uploads\\/f30ac2b5a20b-notes.txt\"");
        assertTrue(state, state.contains("{\"sha256\":\"" + sha + "\",\"sizeBytes\":8}"));
        assertTrue(state, state.contains("\"mimeType\":\"text\\/plain\""));
        String shown = Screen.waitFor(activity, "notes.txt");
        // The chip shows the name with the × on the next line.
        assertTrue(shown, shown.contains("notes.txt\n×\n"));
    }

    @Test
    public void aPhotoIsTakenOnceTheCameraIsAllowed() throws Exception {
        ThreadActivity activity = ThreadMenuTest.openThread();
        Screen.click(activity, "+");
        Screen.click(activity, activity.getString(R.string.chat_addContextCamera));
        // The camera entry asks for the camera permission first; the test grants it and answers
        // the request as the system would.
        PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Result 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {0});
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The capture intent names where the photo goes; the test writes the camera's bytes into
        // the cache's camera folder under that URI's last segment.
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(activity.getCacheDir(), "camera/" + photo.getLastPathSegment()).toPath(),
                "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        // RESULT_OK with null data, as a capture that wrote to EXTRA_OUTPUT returns.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The uploaded photo's record holds -photo- in its path.
        waitForServer("-photo-");
        Screen.waitFor(activity, photo.getLastPathSegment());
    }

    /** The bytes sent must be the bytes hashed: a file that changes between the hash and the PUT is not confirmed. */
    @Test
    public void aFileChangedAfterItsHashIsRefused() throws Exception {
        ThreadActivity activity = ThreadMenuTest.openThread();
        // Every read after the first gives version 2, so the bytes read after hashing differ from
        // the bytes that were hashed.
        pick(activity, "draft.txt", "version 1", "version 2");
        // The notice is formatted with the file name and an empty detail, then trimmed, so only
        // its fixed part is waited for.
        Screen.waitFor(activity, activity.getString(R.string.chat_notice_uploadFailed, "draft.txt", "").trim());
        String state = StandInServer.snapshot().toString();
        // Nothing is recorded: the files list stays empty.
        assertTrue(state, state.contains("\"files\":[]"));
    }
}
