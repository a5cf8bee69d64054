package x4;

import java.util.List;

import androidx.core.provider.FontRequest;

/**
 * androidx.core's FontRequest under its obfuscated name (the real class is final): builds the real request from the
 * provider authority, package, query and certificates. The last two arguments are unused here.
 */
public final class c_2 {
    public final FontRequest request;

    public c_2(String authority, String packageName, String query, List<List<byte[]>> certificates, Object unused1,
               Object unused2) {
        this.request = new FontRequest(authority, packageName, query, certificates);
    }
}
