/*
 * kotlin.reflect.KProperty under its obfuscated name: the element type of a delegated-properties
 * array (the property object itself is never read). The invented PropertyRef names extend it.
 */
package n7;

public interface c_2 {
}
