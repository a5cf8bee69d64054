/* kotlin.jvm.internal.ClassReference under its obfuscated name: a is getJClass. */
package h7;

public interface f_2 extends e_2 {
}
