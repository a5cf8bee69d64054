package v;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/** androidx.activity.result.ActivityResultRegistry under its obfuscated name; hands on to the real registry. */
public final class h_2 {
    public final ActivityResultRegistry registry;

    public h_2(ActivityResultRegistry registry) {
        this.registry = registry;
    }

    public final ActivityResultLauncher register(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        return registry.register(key, contract, callback);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && ((h_2) other).registry == registry;
    }

    @Override
    public int hashCode() {
        return registry.hashCode();
    }
}
