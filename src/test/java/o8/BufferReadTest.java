/*
 * Checks that, over an okio Buffer wrapped in n8.g_2, a_2.b answers 1 for an okio Options list and
 * a_2.a answers the first line without its CR.
 */
package o8;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BufferReadTest {
    @Test
    public void readsACrlfLineAndSelectsAnOptionFromOkioSegments() {
        Buffer buffer = new Buffer().writeUtf8("POST /runs\r\nHost: x\n");
        n8.g_2 view = new n8.g_2(buffer);
        // The trie is okio's own, built for these options; the walk is the app's.
        Options methods = Options.of(ByteString.encodeUtf8("GET"), ByteString.encodeUtf8("POST"), ByteString.encodeUtf8("PUT"));
        // Index 1 in the Options list is "POST", the request's first word.
        assertEquals(1, a_2.b(view, new n8.o_2(methods), false));
        // indexOf gives 11, the LF right after the CR at 10; the expected text stops before the
        // CR.
        assertEquals("POST /runs", a_2.a(buffer.indexOf((byte) '\n'), view));
        // Only the second line remains, so the first line and its CRLF have been read out of the
        // buffer.
        assertEquals("Host: x\n", buffer.readUtf8());
    }
}
