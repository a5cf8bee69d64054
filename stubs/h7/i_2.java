/*
 * kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name. Java can't extend the real
 * class together with a function type (its raw supertypes clash with FunctionN's), so this keeps
 * what the real one holds: e (the bound receiver), the owner, name, signature, arity and flags,
 * equal the way the real one is. The app's references extend it and pass under the invented name
 * lang.Lambda.
 */
package h7;

import java.util.Objects;

public class i_2 implements lang.Lambda {
    public final Object e;
    private final Class<?> owner;
    private final String name;
    private final String signature;
    private final int arity;
    private final int flags;

    /** A reference without a receiver. */
    public i_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, null, owner, name, signature, flags, 0);
    }

    /** A reference bound to receiver (the last argument is unused). */
    public i_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        this.arity = arity;
        this.e = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof i_2)) {
            return false;
        }
        i_2 that = (i_2) other;
        return name.equals(that.name) && signature.equals(that.signature) && flags == that.flags && arity == that.arity
                && Objects.equals(e, that.e) && Objects.equals(owner, that.owner);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "<init>".equals(name) ? "constructor (Kotlin reflection is not available)" : "function " + name + " (Kotlin reflection is not available)";
    }
}
