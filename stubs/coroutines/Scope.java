/* Invented name of kotlinx.coroutines.CoroutineScope: extends r7.x_2, its obfuscated name; every scope the stubs make (w7.c_2) is one. */
package coroutines;

public interface Scope extends r7.x_2 {
}
