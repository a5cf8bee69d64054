package app.net;

/**
 * A failure contacting the api.
 */
public final class ApiException extends Exception {

    /**
     * The detail message.
     */
    public final String detail;

    /**
     * The message is kept both as detail and as the Throwable message.
     */
    public ApiException(String detail) {
        super(detail);
        this.detail = detail;
    }
}
