package auth;

import java.util.function.BooleanSupplier;

/** True while an owed revocation can be read from its store. */
public final class SessionPresenceCheck implements BooleanSupplier {

    public final AuthManager manager;

    public SessionPresenceCheck(AuthManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean getAsBoolean() {
        var store = (EncryptedPrefs) manager.revocationStore;
        // Loading removes a value that cannot be decrypted, so this check can also delete it and
        // then answer false.
        return store.loadSession() != null;
    }
}
