/* Invented name of kotlinx.coroutines.Job: extends r7.g1_2, its obfuscated name. */
package coroutines;

public interface Cancellable extends r7.g1_2 {
}
