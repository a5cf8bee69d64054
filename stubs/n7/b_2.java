/* kotlin.reflect.KClass under its obfuscated name (only a parameter type). */
package n7;

public interface b_2 {
}
