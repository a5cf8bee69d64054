/* Invented name of kotlin.reflect.KProperty: extends n7.c_2, its obfuscated name. */
package reflect;

public interface PropertyRef extends n7.c_2 {
}
