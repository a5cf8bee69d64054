/* kotlinx.coroutines.flow.SharingStarted.Companion under its obfuscated name: a is Eagerly, b is Lazily (the real ones, under this name). */
package u7;

import kotlinx.coroutines.flow.SharingStarted;

public final class f0_2 {
    public static final i0_2 a = subscriptionCount -> SharingStarted.Companion.getEagerly().command(subscriptionCount);
    public static final i0_2 b = subscriptionCount -> SharingStarted.Companion.getLazily().command(subscriptionCount);

    private f0_2() {
    }
}
