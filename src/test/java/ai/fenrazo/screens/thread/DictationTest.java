package ai.fenrazo.screens.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.fenrazo.app.R;
import android.Manifest;
import android.content.pm.PackageManager;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodec;
import server.StandInServer;
import start.Screen;

/**
 * The microphone is asked for, the take is recorded (AudioRecord), encoded (the AAC encoder) and posted to the
 * thread, and its transcript goes into the composer; a refused microphone, a take too short to transcribe and one the
 * server does not answer say so.
 */
@RunWith(RobolectricTestRunner.class)
public class DictationTest {
    @Before
    public void startServer() {
        StandInServer.start();
        AttachTest.newProcess();
        // The microphone: a 440 Hz tone, read at the pace a microphone gives it (16 kHz, 16-bit mono).
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            long sample;

            @Override
            public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    return 0;
                }
                for (int i = 0; i + 1 < size; i += 2, sample++) {
                    short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 16000.0));
                    buffer[offset + i] = (byte) value;
                    buffer[offset + i + 1] = (byte) (value >> 8);
                }
                return size;
            }
        });
        // The device's AAC encoder (Robolectric has none): one frame out per buffer in, an eighth of its size.
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> {
            byte[] pcm = new byte[in.remaining()];
            in.get(pcm);
            out.put(pcm, 0, pcm.length / 8);
        }));
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        AttachTest.newProcess();
        ShadowAudioRecord.clearSource();
        ShadowMediaCodec.clearCodecs();
    }

    /** Taps the microphone button and answers the system's microphone request. */
    static void allowMicrophone(ThreadActivity activity, boolean granted) {
        Screen.click(activity, activity.getString(R.string.dictation_tap));
        Screen.waitFor(activity, activity.getString(R.string.dictation_why));
        Screen.click(activity, activity.getString(R.string.dictation_allow));
        PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, ask.requestedPermissions[0]);
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    }

    /** Records for {@code millis}, ends the take and returns the stand-in's transcript of it: its frames and length. */
    static String record(ThreadActivity activity, long millis, int take) throws Exception {
        Screen.waitFor(activity, activity.getString(R.string.dictation_end));
        Thread.sleep(millis);
        Screen.click(activity, activity.getString(R.string.dictation_end));
        long end = System.currentTimeMillis() + 10_000;
        JSONArray heard;
        while ((heard = StandInServer.snapshot().getJSONArray("dictations")).length() <= take) {
            assertTrue("the take was not posted", System.currentTimeMillis() < end);
            Screen.settle(); // the take is posted from the main looper
            Thread.sleep(20);
        }
        JSONObject took = heard.getJSONObject(take);
        return "A take of " + took.getLong("frames") + " frames, " + took.getLong("durationMs") + " ms long.";
    }

    @Test
    public void takesPutTheirTranscriptsInTheComposerAndSendPostsThem() throws Exception {
        ThreadActivity activity = ThreadMenuTest.openThread();
        allowMicrophone(activity, true);
        String first = record(activity, 1500, 0);
        Screen.waitFor(activity, first);
        Screen.click(activity, activity.getString(R.string.dictation_tap));
        String second = record(activity, 800, 1);
        assertNotEquals(first, second);
        Screen.waitFor(activity, first + " " + second); // the composer's text comes first
        Screen.click(activity, activity.getString(R.string.chat_send));
        AttachTest.waitForServer("\"content\":\"" + first + " " + second + "\"");
    }

    @Test
    public void aRefusedMicrophoneATooShortTakeAndAnUnansweredTakeSaySo() throws Exception {
        ThreadActivity activity = ThreadMenuTest.openThread();
        allowMicrophone(activity, false);
        Screen.waitFor(activity, activity.getString(R.string.dictation_refused));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Screen.click(activity, activity.getString(R.string.dictation_tap));
        Screen.click(activity, activity.getString(R.string.dictation_end));
        Screen.waitFor(activity, activity.getString(R.string.dictation_tooShort));
        assertEquals(0, StandInServer.snapshot().getJSONArray("dictations").length());
        StandInServer.setApiDown(true);
        Screen.click(activity, activity.getString(R.string.dictation_tap));
        Screen.waitFor(activity, activity.getString(R.string.dictation_end));
        Thread.sleep(1000);
        Screen.click(activity, activity.getString(R.string.dictation_end));
        Screen.waitFor(activity, activity.getString(R.string.media_transcribe_failed));
    }
}
