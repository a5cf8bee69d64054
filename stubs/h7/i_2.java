/*
 * kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name: the real class, extended; e
 * is the bound receiver (the real one keeps it in a protected field). The app's references extend
 * it and pass under the invented name lang.Lambda.
 */
package h7;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class i_2 extends FunctionReferenceImpl implements lang.Lambda {
    public final Object e;

    /** A reference without a receiver. */
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = null;
    }

    /** A reference bound to receiver (the last argument is unused). */
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }
}
