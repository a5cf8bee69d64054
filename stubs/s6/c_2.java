/*
 * kotlin.Function (the marker interface of every function type) under its obfuscated name. The
 * obfuscated function types in g7 extend it, so a stored callback of this type can be cast to them.
 */
package s6;

public interface c_2 extends kotlin.Function<Object> {
}
