/* Invented name of DefaultIoScheduler: a y7.d_2, its obfuscated name; IO is Dispatchers.IO. */
package dispatch;

import kotlinx.coroutines.Dispatchers;

public final class SettingsSnapshot extends y7.d_2 {
    public static final SettingsSnapshot IO = new SettingsSnapshot();

    private SettingsSnapshot() {
        super(Dispatchers.getIO());
    }
}
