/* okhttp3.OkHttpClient.Builder under its obfuscated name: h and i are followRedirects and followSslRedirects. */
package a8;

public final class s_2 {
    public boolean h = true;
    public boolean i = true;
}
