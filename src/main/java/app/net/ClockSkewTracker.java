package app.net;

import app.format.LocaleFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The device wall clock biased by the server's {@code Date} header, and the last value stored
 * for each header; variant 1 holds two {@link LocaleFormatter}s instead.
 */
public final class ClockSkewTracker {

    /**
     * Server time minus device time, in milliseconds.
     */
    public long clockSkew;

    /**
     * The header store, or the first formatter of variant 1.
     */
    public final Object first;

    /**
     * The wall clock, or the second formatter of variant 1.
     */
    public final Object second;

    /**
     * Variant 1 supports only storeSamples, and every other variant supports only the header and
     * clock methods. The wrong call throws ClassCastException from a cast.
     */
    public ClockSkewTracker(int variant) {
        switch (variant) {
            case 1:
                this.first = new LocaleFormatter();
                this.second = new LocaleFormatter();
                break;
            default:
                WallClock clock = new WallClock();
                this.first = new HashMap();
                this.second = clock;
                break;
        }
    }

    /**
     * The {@code scheme://host[:port]} of a URL.
     *
     * @param s the url.
     * @return the origin, or the whole string when it carries no scheme or no path.
     */
    public static String originOf(String s) {
        int schemeEnd = s.indexOf("://");
        if (schemeEnd >= 0) {
            schemeEnd += 3;
            int i = s.indexOf(47, schemeEnd);
            if (i >= 0) {
                return s.substring(0, i);
            }
        }
        return s;
    }

    /**
     * Feeds the two float halves of a packed pair, at the given time, to the two formatters of
     * variant 1.
     *
     * @param time the time.
     * @param packed the high and low 32 bits, each the bits of a float.
     */
    public void storeSamples(long time, long packed) {
        ((LocaleFormatter) this.first).add(Float.intBitsToFloat((int) (packed >> 32)), time);
        ((LocaleFormatter) this.second).add(Float.intBitsToFloat((int) (packed & 4294967295L)), time);
    }

    /**
     * Stores a header value when it is not empty, and the skew between the server's
     * IMF-fixdate {@code Date} header and the device clock when that date parses.
     *
     * @param headerName the header name.
     * @param headerValue the header value, or {@code null}.
     * @param date the raw {@code Date} header, or {@code null}.
     */
    public synchronized void storeResponseHeader(String headerName, String headerValue, String date) {
        // A null or empty value does not overwrite a value stored earlier.
        if (headerValue != null && !headerValue.isEmpty()) {
            ((HashMap) this.first).put(headerName, headerValue);
        }
        if (date == null) {
            return;
        }
        // Locale.US keeps day and month names parsing in English whatever the device locale, and
        // "zzz" accepts the "GMT" suffix.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            long serverTime = format.parse(date)
                    .getTime();
            // Example: a server time of 1,000,000 ms and a device time of 997,000 ms give a skew
            // of 3000.
            this.clockSkew = serverTime - ((WallClock) this.second).getAsLong();
        } catch (ParseException e) {
            // an unparseable date leaves the skew as it was
        }
    }

    /**
     * Retrieves the last stored header value, or null if it was not seen yet.
     *
     * @param headerName name.
     * @return value.
     */
    public synchronized String getHeader(String headerName) {
        return (String) ((HashMap) this.first).get(headerName);
    }

    /**
     * The server's unix second: the device clock biased by the device-server skew learned off
     * the {@code Date} headers, or simply the device clock before the first one.
     *
     * @return a second.
     */
    public synchronized long serverNowSeconds() {
        // Example: a device time of 997,500 ms plus a skew of 3000 gives 1,000,500 ms, so second
        // 1000; the division truncates.
        return (((WallClock) this.second).getAsLong() + this.clockSkew) / 1000L;
    }

}
