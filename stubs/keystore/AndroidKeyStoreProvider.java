package keystore;

import java.security.Provider;
import java.security.Security;

/**
 * Device stand-in for the Android Keystore: a JCA provider named "AndroidKeyStore" that answers
 * KeyStore.getInstance("AndroidKeyStore"), KeyGenerator.getInstance("AES", "AndroidKeyStore") and
 * KeyPairGenerator.getInstance("EC", "AndroidKeyStore") with keys it keeps in this process's memory
 * (real AES and EC P-256 keys made by the JDK's providers; no secure hardware behind them).
 * The start and the tests call {@link #install()} before the app runs.
 */
public final class AndroidKeyStoreProvider extends Provider {
    public static final String NAME = "AndroidKeyStore";

    public AndroidKeyStoreProvider() {
        super(NAME, "1.0", "Android Keystore stand-in: keys kept in memory");
        putService(new Kept(this, "KeyStore", NAME));
        putService(new Kept(this, "KeyGenerator", "AES"));
        putService(new Kept(this, "KeyPairGenerator", "EC"));
    }

    /**
     * Adds the provider after the JDK's own (the code always names it), replacing one that an earlier
     * class loader installed under the same name.
     */
    public static synchronized void install() {
        Provider present = Security.getProvider(NAME);
        if (present != null && present.getClass() == AndroidKeyStoreProvider.class) return;
        if (present != null) Security.removeProvider(NAME);
        Security.addProvider(new AndroidKeyStoreProvider());
    }

    private static final class Kept extends Provider.Service {
        Kept(Provider provider, String type, String algorithm) {
            super(provider, type, algorithm, KeptKeys.class.getName() + "$" + type, null, null);
        }

        @Override
        public Object newInstance(Object constructorParameter) {
            switch (getType()) {
                case "KeyStore": return new KeptKeys.Store();
                case "KeyGenerator": return new KeptKeys.SecretKeys();
                default: return new KeptKeys.KeyPairs();
            }
        }
    }
}
