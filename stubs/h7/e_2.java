/* kotlin.jvm.internal.ClassBasedDeclarationContainer under its obfuscated name: a is getJClass. */
package h7;

public interface e_2 {
    Class<?> a();
}
