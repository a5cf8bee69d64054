/*
 * kotlinx.coroutines.channels.ChannelKt under its obfuscated name: a is Channel$default (capacity;
 * the mask defaults the overflow to SUSPEND), which for a positive capacity is a BufferedChannel.
 */
package t7;

import kotlin.jvm.functions.Function1;

public final class j_2 {
    private j_2() {
    }

    public static g_2 a(int capacity, int mask, Function1 onUndeliveredElement) {
        return new g_2(capacity, onUndeliveredElement);
    }
}
