/* Stand-in (renderer): foundation's MutationInterruptedException under its obfuscated name. */
package o0;

public final class m0_2 extends java.util.concurrent.CancellationException {
    public m0_2(String message, int unused) {
        super(message);
    }
}
