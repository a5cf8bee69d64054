/* Invented name of kotlin.jvm.internal.FunctionReferenceImpl: an h7.i_2, its obfuscated name. */
package runtime;

public class MemberReference extends h7.i_2 {
    public MemberReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
