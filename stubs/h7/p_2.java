/*
 * kotlin.jvm.internal.Ref.BooleanRef under its obfuscated name (d is the element). The real class is
 * final and keeps the element in a field the code names otherwise, so this is the same holder.
 */
package h7;

public class p_2 {
    public boolean d;
}
