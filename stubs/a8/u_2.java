/* okhttp3.Protocol under its obfuscated name (the real enum's constants; a variable of this type is declared as the real one). */
package a8;

import okhttp3.Protocol;

public final class u_2 {
    public static final Protocol HTTP_1_0 = Protocol.HTTP_1_0;
    public static final Protocol HTTP_1_1 = Protocol.HTTP_1_1;

    private u_2() {
    }
}
