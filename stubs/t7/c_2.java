/*
 * kotlinx.coroutines.channels.Channel under its obfuscated name (only a field type): the app's
 * channel (t7.g_2, a real BufferedChannel) is one.
 */
package t7;

public interface c_2 {
}
