package app.http;

/** The form of an event stream's retry field: ASCII digits only. */
public final class RetryParser {
    public static final h7.t_2 INSTANCE = new h7.t_2("[0-9]+");

    private RetryParser() {
    }
}
