package app.net;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;

/**
 * A {@code DPoP} signer backed by the Android Keystore: an {@code ES256} key, in a
 * {@code StrongBox} when the device has one, generated again without it when the
 * {@code StrongBox} turns out to be unavailable.
 */
public final class KeystoreSigner implements DpopSigner {

    public final PrivateKey privateKey;

    public final ECPublicKey publicKey;

    public KeystoreSigner(PrivateKey privateKey, ECPublicKey publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    /**
     * The signer over the key of Keystore store: generated when missing.
     *
     * @return the signer.
     * @throws InvalidAlgorithmParameterException when the platform has no {@code ES256}.
     * @throws KeyStoreException store.
     * @throws NoSuchAlgorithmException no algs.
     * @throws NoSuchProviderException no provider.
     * @throws UnrecoverableEntryException entry.
     * @throws CertificateException cert.
     * @throws IOException i/o.
     */
    public static KeystoreSigner loadOrCreate(Context context) throws IOException,
            InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The AndroidKeyStore must be loaded, with null, before any lookup.
        keyStore.load(null);
        boolean useStrongBox = false;
        // An existing key is reused as it is, so the StrongBox choice is made only when the key is
        // first created.
        if (!keyStore.containsAlias("fenrazo-dpop")) {
            if (Build.VERSION.SDK_INT >= 28
                    && context.getPackageManager()
                    .hasSystemFeature("android.hardware.strongbox_keystore")) {
                useStrongBox = true;
            }
            try {
                generateKey(useStrongBox);
            } catch (Exception e) {
                // Only a StrongBoxUnavailableException from a StrongBox attempt leads to the
                // fallback, and all other failures propagate. The SDK check keeps that API 28
                // class from being evaluated on older releases.
                if (!useStrongBox || Build.VERSION.SDK_INT < 28
                        || !(e instanceof StrongBoxUnavailableException)) {
                    throw e;
                }
                generateKey(false);
            }
        }
        // The alias must match the one generateKey uses. The public key comes from the certificate
        // the keystore keeps with the generated pair.
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("fenrazo-dpop", null);
        return new KeystoreSigner(entry.getPrivateKey(), (ECPublicKey) entry.getCertificate()
                .getPublicKey());
    }

    /**
     * The key is authorized only for SHA-256 signing, so sign must keep using SHA256withECDSA.
     */
    public static void generateKey(boolean strongbox) throws InvalidAlgorithmParameterException,
            NoSuchAlgorithmException, NoSuchProviderException {
        // an ECDSA P-256 signing key, for the ES256 algorithm of the proof
        KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder("fenrazo-dpop",
                KeyProperties.PURPOSE_SIGN).setAlgorithmParameterSpec(
                        new ECGenParameterSpec("secp256r1"))
                        .setDigests("SHA-256");
        // setIsStrongBoxBacked exists only from API 28 onward.
        if (strongbox && Build.VERSION.SDK_INT >= 28) {
            specBuilder.setIsStrongBoxBacked(true);
        }
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        g.initialize(specBuilder.build());
        g.generateKeyPair();
    }

    /**
     * {@inheritDoc}
     */
    @Override public final ECPublicKey getPublicKey2() {
        return this.publicKey;
    }

    /**
     * {@inheritDoc}
     */
    @Override public final byte[] sign(byte[] data) throws InvalidKeyException,
            NoSuchAlgorithmException, SignatureException {
        // This returns a DER signature, which DpopProof converts into the 64-byte form.
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(this.privateKey);
        signature.update(data);
        return signature.sign();
    }

}
