/*
 * Keeps one string per storage key in a SharedPreferences file, encrypted with AES-GCM under a
 * single 256-bit key held in the Android Keystore. saveSession encrypts with a keystore-chosen IV
 * and stores "Base64(iv):Base64(ciphertext)". loadSession splits that form back, decrypts it, and
 * deletes the entry on any failure. The application constructor uses the fenrazo.install file
 * keyed by the app's version name and also backs getDeviceId. The (Context, key) constructor uses
 * fenrazo.session under a caller-chosen key.
 */
package auth;

import ai.fenrazo.signin.FenrazoApplication;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Stores a string in SharedPreferences, encrypted with an AES-GCM key held in the Android Keystore,
 * and hands out a stable per-install device id.
 */
public final class EncryptedPrefs {

    /**
     * Every instance shares this alias, so all stored values depend on the same keystore key.
     */
    private static final String KEY_ALIAS = "fenrazo-vault";
    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String CIPHER_TRANSFORM =
            KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_GCM
                    + "/" + KeyProperties.ENCRYPTION_PADDING_NONE;

    public final SharedPreferences prefs;
    public final String storageKey;

    public EncryptedPrefs(FenrazoApplication application) {
        Context app = application.getApplicationContext();
        prefs = app.getSharedPreferences("fenrazo.install", Context.MODE_PRIVATE);
        String version;
        try {
            version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        // A missing package gives the storage key "unknown".
        storageKey = version != null ? version : "unknown";
    }

    public static SecretKey getOrCreateKey()
            throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
            CertificateException {
        KeyStore ks = KeyStore.getInstance(KEYSTORE);
        // The Android Keystore needs load(null) before use; it has no file or password.
        ks.load(null);
        // Reuses the existing key, because generating a new one under the alias would make earlier
        // values undecryptable.
        if (ks.containsAlias(KEY_ALIAS)) {
            KeyStore.Entry entry = ks.getEntry(KEY_ALIAS, null);
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
        // With randomized encryption required, the keystore picks the IV on encrypt, which is why
        // saveSession reads it back with getIV.
        keyGen.init(
                new KeyGenParameterSpec.Builder(
                                KEY_ALIAS,
                                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .setRandomizedEncryptionRequired(true)
                        .build());
        return keyGen.generateKey();
    }

    /** Returns the stable per-install id, creating it on first use. */
    public synchronized String getDeviceId() {
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously and the method is synchronized, so two first callers
            // cannot store different ids.
            prefs.edit().putString("deviceId", id).commit();
        }
        return id;
    }

    /** Loads the value for the current storage key, or null if none; an undecryptable value is removed. */
    public String loadSession() {
        String encoded = prefs.getString(storageKey, null);
        if (encoded == null) return null;
        // A value without a colon reads as absent but stays stored, unlike a value that fails to
        // decrypt.
        String[] parts = encoded.split(":", 2);
        if (parts.length != 2) return null;
        try {
            byte[] iv = Base64.decode(parts[0], Base64.NO_WRAP);
            byte[] data = Base64.decode(parts[1], Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORM);
            cipher.init(
                    Cipher.DECRYPT_MODE, getOrCreateKey(), new GCMParameterSpec(128, iv));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any decode or decrypt failure, including a lost keystore key, deletes the entry so
            // later loads return null at once.
            prefs.edit().remove(storageKey).commit();
            return null;
        }
    }

    /** Stores the value for the current storage key. */
    public void saveSession(String refreshToken)
            throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableEntryException, CertificateException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORM);
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
        byte[] iv = cipher.getIV();
        byte[] data = cipher.doFinal(refreshToken.getBytes(StandardCharsets.UTF_8));
        String encoded =
                Base64.encodeToString(iv, Base64.NO_WRAP)
                        + ":"
                        + Base64.encodeToString(data, Base64.NO_WRAP);
        // commit returns false when the write fails; throwing keeps the caller from believing the
        // value was stored.
        if (!prefs.edit().putString(storageKey, encoded).commit()) {
            throw new IllegalStateException("the session could not be stored");
        }
    }

    public EncryptedPrefs(Context context, String storageKey) {
        prefs = context.getSharedPreferences("fenrazo.session", Context.MODE_PRIVATE);
        this.storageKey = storageKey;
    }
}
