/*
 * Low-level helpers over segmented byte buffers. a reads one line ending at a known newline index
 * and skips its terminator. b matches the start of the buffer against options encoded as an int
 * trie, stepping byte by byte across linked segments and only reading them. The table a holds
 * digit bytes for values 0 to 15.
 */
package o8;

import n8.g_2;
import n8.o_2;
import n8.r_2;

public abstract class a_2 {

    // Lowercase hexadecimal digits as bytes.
    public static final byte[] a;

    static {
        // The index is the digit value, so a[10] is the byte for 'a'.
        byte[] bytes = "0123456789abcdef".getBytes(p7.a_2.a);
        a = bytes;
    }

    // Reads the line that ends at the given newline index, dropping a CR right before it.
    public static final String a(long newline, g_2 buffer) {
        // A newline at index 0 has no byte before it, so that empty line is read with a one-byte
        // skip.
        if (newline > 0L) {
            long beforeNewline = newline - 1L;
            // 13 is CR: the count passed to g leaves the CR out, and skip(2) then passes both the
            // CR and the newline.
            if (buffer.d(beforeNewline) == 13) {
                String line = buffer.g(beforeNewline, p7.a_2.a);
                buffer.skip(2L);
                return line;
            }
        }
        String line = buffer.g(newline, p7.a_2.a);
        buffer.skip(1L);
        return line;
    }

    /*
     * Walks the options trie over the buffer's segments. Returns the index of the matched option,
     * or -1 when nothing matched, or -2 when the buffer ended inside a possible match and
     * truncated matches were asked for.
     */
    public static final int b(g_2 buffer, o_2 options, boolean selectTruncated) {
        r_2 head = buffer.d;
        if (head != null) {
            byte[] data = head.a;
            int pos = head.b;
            int limit = head.c;
            // Each trie node starts with two ints: a step (negative for a scan of that many bytes,
            // otherwise the number of bytes to choose from) and the option index already matched
            // at this point, or -1.
            int[] trie = options.e;
            r_2 segment = head;
            int prefixIndex = -1;
            int triePos = 0;
            outer:
            while (true) {
                int prefixPos = triePos + 1;
                int scanOrSelect = trie[triePos];
                triePos += 2;
                int possiblePrefixIndex = trie[prefixPos];
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // segment becomes null once the walk wraps back to head, meaning every buffered
                // byte was used before a decision was reached.
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan: every following trie byte must match in order.
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        // & 0xff turns the signed byte into 0..255 so it can equal a trie entry.
                        int value = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (value != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == scanEnd;
                        if (nextPos == limit) {
                            segment = segment.f;
                            nextPos = segment.b;
                            data = segment.a;
                            limit = segment.c;
                            if (segment == head) {
                                // Running out of data in the middle of a scan ends the walk as
                                // truncated.
                                if (!scanComplete) {
                                    break outer;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            // Example: trie [-2, -1, 104, 105, 3] with input "hi" matches 104 and
                            // then 105, reaches scanEnd 4 and reads next step 3; with input "h"
                            // alone, the buffer ends mid-scan.
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select: one of the listed bytes must match.
                    nextPos = pos + 1;
                    int value = data[pos] & 0xff;
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectEnd) {
                            return prefixIndex;
                        }
                        if (value == trie[triePos]) {
                            // The next steps follow the choice bytes at the same offset. Example:
                            // trie [2, -1, 97, 98, 0, 1] returns 0 for "a", 1 for "b" and the
                            // prefix index -1 for "c".
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.f;
                                nextPos = segment.b;
                                data = segment.a;
                                limit = segment.c;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is the matched option index; a negative one is the trie
                // position of the next node, negated.
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            // On a truncated walk, selectTruncated chooses between -2 and the longest option
            // matched so far (or -1).
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        // An empty buffer has no head segment and matches nothing.
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }
}
