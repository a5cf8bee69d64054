package app.bridge.helpers;

import app.chat.format.Words;
import app.ranges.IndexRange;

/**
 * The step lines' number and text helpers, as Java callers name them: they hand on to helpers.AppUtils (the
 * companion's formatDuration and formatByteCount, the file's isWhitespaceChar, createRangeUntil and
 * formatMinutesSeconds).
 */
public class Formatting {
    protected Formatting() {
    }

    /** A span in milliseconds as a clock ("1:05", "1:02:05"). */
    public static String formatDuration(double millis) {
        return helpers.AppUtils.formatDuration(millis);
    }

    /** A byte count in the largest unit it reaches ("12 kB"). */
    public static Words formatByteCount(double bytes) {
        return helpers.AppUtils.formatByteCount(bytes);
    }

    public static boolean isWhitespaceChar(char c) {
        return helpers.AppUtils.isWhitespaceChar(c);
    }

    /** The indices from start up to (not including) end. */
    public static IndexRange createRangeUntil(int start, int end) {
        kotlin.ranges.IntRange range = helpers.AppUtils.createRangeUntil(start, end);
        return new IndexRange(range.getFirst(), range.getLast());
    }

    /** A span in milliseconds in minutes and seconds (helpers' formatMinutesSeconds). */
    public static Words durationWords(double millis) {
        return helpers.AppUtils.formatMinutesSeconds(millis);
    }
}
