/* kotlinx.coroutines.flow.SharingStarted under its obfuscated name. */
package u7;

public interface i0_2 extends kotlinx.coroutines.flow.SharingStarted {
}
