/* Invented name of kotlin.enums.EnumEntries; a7.b_2, its obfuscated name, implements it. */
package collect;

@SuppressWarnings("rawtypes")
public interface EnumEntries extends kotlin.enums.EnumEntries {
}
