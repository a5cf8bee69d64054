/* okhttp3.Request under its obfuscated name: holds the real request. */
package a8;

import okhttp3.Request;

public final class w_2 {
    public final Request request;

    public w_2(Request request) {
        this.request = request;
    }
}
