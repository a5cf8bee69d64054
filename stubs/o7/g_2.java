/* kotlin.sequences.Sequence under its obfuscated name. */
package o7;

public interface g_2 extends kotlin.sequences.Sequence<Object> {
}
