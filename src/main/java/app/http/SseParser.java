/*
 * Reads a server-sent event stream from a Reader and returns one SseFrame for each block that ends
 * in a blank line. Raw reads land in buffer, get a leading byte-order mark and CR handling
 * applied, and accumulate in pending. readEvent then cuts complete blocks off the front of pending
 * and turns their field lines into frames. pendingCr, bomChecked and finished carry over between
 * calls, and onRead is called after every non-empty read.
 */
package app.http;

import app.account.ActionTask;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Iterator;

public final class SseParser {

    public final Reader reader;

    public final ActionTask onRead;

    public final char[] buffer = new char[8192];

    /**
     * Text that has been read but not yet consumed; blocks are cut at "\n\n", so only complete
     * blocks are ever parsed.
     */
    public final StringBuilder pending = new StringBuilder();

    public boolean bomChecked;

    public boolean finished;

    /**
     * True when the previous read's final char was held back as a CR, to be joined to the start of
     * the next read.
     */
    public boolean pendingCr;

    public SseParser(Reader reader, ActionTask actionTask) {
        this.reader = reader;
        this.onRead = actionTask;
    }

    // Returns the next server-sent event, or null once the body has ended.
    public final SseFrame readEvent() throws IOException {
        String field;
        SseFrame sseFrame;
        while (true) {
            StringBuilder pending = this.pending;
            // A block exists only once a blank line is in pending; until then the else branch
            // reads more input.
            int end = pending.indexOf("\n\n");
            if (end != -1) {
                String block = pending.substring(0, end);
                h7.t_2 retryPattern = RetryParser.INSTANCE;
                ArrayList dataLines = new ArrayList();
                Iterator it = p7.i_2.D0(block, new String[]{"\n"}).iterator();
                String event = "";
                Long retry = null;
                String id = null;
                // Set by any of the four known fields, even a rejected id or a retry value
                // RetryParser refuses; a block holding only comments or unknown fields leaves it
                // false and produces no frame.
                boolean sawField = false;
                while (it.hasNext()) {
                    String line = (String) it.next();
                    // Empty lines and lines starting with ':' (comments) are skipped.
                    if (line.length() != 0 && !p7.p_2.f0(line, ":", false)) {
                        int colon = p7.i_2.p0(line, ':', 0, 6);
                        // When colon is -1 the whole line is the field name and the value is
                        // empty, so a bare "data" line adds one empty data line.
                        if (colon == -1) {
                            field = line;
                        } else {
                            field = line.substring(0, colon);
                        }
                        String value = colon == -1 ? "" : line.substring(colon + 1);
                        if (p7.p_2.f0(value, " ", false)) {
                            value = value.substring(1);
                        }
                        // Switching on hashCode and then confirming with equals picks the field; a
                        // name that matches no case, or that fails equals, reaches no assignment
                        // and leaves sawField alone.
                        switch (field.hashCode()) {
                            case 3355:
                                if (field.equals("id")) {
                                    if (!p7.i_2.j0(value, '\0')) {
                                        id = value;
                                    }
                                    sawField = true;
                                    break;
                                } else {
                                    continue;
                                }
                            case 96891546:
                                if (field.equals("event")) {
                                    event = value;
                                    sawField = true;
                                    break;
                                } else {
                                    continue;
                                }
                            case 108405416:
                                if (field.equals("retry")) {
                                    // A value refused by RetryParser.INSTANCE leaves retry
                                    // unchanged.
                                    if (RetryParser.INSTANCE.b(value)) {
                                        retry = p7.p_2.h0(value);
                                    }
                                    sawField = true;
                                    break;
                                } else {
                                    continue;
                                }
                            case 3076010:
                                if (field.equals("data")) {
                                    // Collected in arrival order for the single data value built
                                    // below.
                                    dataLines.add(value);
                                    sawField = true;
                                    break;
                                } else {
                                    continue;
                                }
                        }
                    }
                }
                if (!sawField) {
                    sseFrame = null;
                } else {
                    // An empty or missing event name becomes "message", so a returned frame's
                    // event is never empty.
                    if (event.length() == 0) {
                        event = "message";
                    }
                    // data stays null when the block had no data line, which is different from a
                    // data line with an empty value.
                    sseFrame = new SseFrame(event, dataLines.isEmpty() ? null : t6.l_2.L(dataLines, "\n", null, null, null, 62), id, retry);
                }
                // Removes the block and its two terminating newlines even when no frame was made,
                // so a block with no known field is dropped and the loop moves on.
                pending.delete(0, end + 2);
                if (sseFrame != null) {
                    return sseFrame;
                }
            } else {
                // After the reader has ended, any text left in pending without a blank line after
                // it is never returned.
                if (this.finished) {
                    return null;
                }
                int read = this.reader.read(this.buffer);
                if (read == -1) {
                    // A CR held back at the end of input still counts as a line end.
                    if (this.pendingCr) {
                        pending.append('\n');
                    }
                    this.pendingCr = false;
                    this.finished = true;
                } else if (read != 0) {
                    this.onRead.a();
                    String chunk = new String(this.buffer, 0, read);
                    if (!this.bomChecked) {
                        this.bomChecked = true;
                        if (p7.p_2.f0(chunk, "\ufeff", false)) {
                            chunk = chunk.substring(1);
                        }
                    }
                    // A CR at the end of the previous chunk may be the first half of a CRLF.
                    if (this.pendingCr) {
                        chunk = "\r".concat(chunk);
                    }
                    boolean endsWithCr = p7.p_2.Y(chunk, "\r");
                    this.pendingCr = endsWithCr;
                    if (endsWithCr) {
                        chunk = chunk.substring(0, chunk.length() - 1);
                    }
                    pending.append(p7.p_2.c0(p7.p_2.d0(chunk, "\r\n", "\n"), '\r', '\n'));
                    // Drops an oversized buffer that still holds no complete event.
                    if (pending.length() > 1000000 && pending.indexOf("\n\n") == -1) {
                        pending.setLength(0);
                    }
                }
            }
        }
    }
}
