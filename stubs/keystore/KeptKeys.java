package keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The Android Keystore stand-in's engines (see {@link AndroidKeyStoreProvider}): the key store over this
 * process's kept entries, and the generators that make a key for a KeyGenParameterSpec's alias and keep it.
 */
final class KeptKeys {
    /** One entry per alias: a secret key, or a private key with its self-signed certificate. */
    static final Map<String, Object[]> ENTRIES = new LinkedHashMap<>();

    private KeptKeys() {}

    static synchronized void keep(String alias, Key key, Certificate[] chain) {
        ENTRIES.put(alias, new Object[] {key, chain, new Date()});
    }

    static synchronized Object[] entry(String alias) {
        return ENTRIES.get(alias);
    }

    static KeyGenParameterSpec spec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("the Android Keystore takes a KeyGenParameterSpec");
        }
        return (KeyGenParameterSpec) params;
    }

    /** KeyStore.getInstance("AndroidKeyStore"): loaded with null, never stored to a stream. */
    static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) {
            Object[] e = entry(alias);
            return e == null ? null : (Key) e[0];
        }

        /** Entries are read with no protection parameter, as from the Android Keystore. */
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            Object[] e = entry(alias);
            if (e == null) return null;
            if (e[0] instanceof SecretKey) return new KeyStore.SecretKeyEntry((SecretKey) e[0]);
            return new KeyStore.PrivateKeyEntry((PrivateKey) e[0], (Certificate[]) e[1]);
        }

        @Override public Certificate[] engineGetCertificateChain(String alias) {
            Object[] e = entry(alias);
            return e == null || e[1] == null ? null : ((Certificate[]) e[1]).clone();
        }

        @Override public Certificate engineGetCertificate(String alias) {
            Certificate[] chain = engineGetCertificateChain(alias);
            return chain == null ? null : chain[0];
        }

        @Override public Date engineGetCreationDate(String alias) {
            Object[] e = entry(alias);
            return e == null ? null : (Date) e[2];
        }

        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Any key is kept as given and its password is ignored. The Android Keystore rejects a
            // password and requires a certificate chain with a private key.
            keep(alias, key, chain == null ? null : chain.clone());
        }

        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("encoded keys are not imported");
        }

        @Override public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            // The Android Keystore does keep trusted-certificate entries. This stub refuses them,
            // and engineIsCertificateEntry always answers false.
            throw new KeyStoreException("certificate entries are not kept");
        }

        @Override public void engineDeleteEntry(String alias) {
            synchronized (KeptKeys.class) {
                ENTRIES.remove(alias);
            }
        }

        @Override public Enumeration<String> engineAliases() {
            synchronized (KeptKeys.class) {
                return Collections.enumeration(new java.util.ArrayList<>(ENTRIES.keySet()));
            }
        }

        @Override public boolean engineContainsAlias(String alias) {
            return entry(alias) != null;
        }

        @Override public int engineSize() {
            synchronized (KeptKeys.class) {
                return ENTRIES.size();
            }
        }

        @Override public boolean engineIsKeyEntry(String alias) {
            return entry(alias) != null;
        }

        @Override public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override public String engineGetCertificateAlias(Certificate cert) {
            synchronized (KeptKeys.class) {
                for (Map.Entry<String, Object[]> e : ENTRIES.entrySet()) {
                    Certificate[] chain = (Certificate[]) e.getValue()[1];
                    if (chain != null && chain[0].equals(cert)) return e.getKey();
                }
            }
            return null;
        }

        @Override public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android Keystore is not written to a stream");
        }

        @Override public void engineLoad(InputStream stream, char[] password) {
            if (stream != null) throw new IllegalArgumentException("the Android Keystore is loaded with null");
        }
    }

    /** KeyGenerator.getInstance("AES", "AndroidKeyStore"): an AES key of the spec's size (128 unless set). */
    static final class SecretKeys extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("the Android Keystore takes a KeyGenParameterSpec");
        }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            spec = spec(params);
            this.random = random;
        }

        @Override protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("the Android Keystore takes a KeyGenParameterSpec");
        }

        @Override protected SecretKey engineGenerateKey() {
            if (spec == null) throw new IllegalStateException("not initialized");
            try {
                KeyGenerator aes = KeyGenerator.getInstance("AES");
                // Only the spec's size and alias are used. Its purposes, block modes, paddings and
                // user-authentication settings are ignored, so the key works for any AES use,
                // unlike an Android Keystore key, which is restricted to them.
                int size = spec.getKeySize() > 0 ? spec.getKeySize() : 128;
                if (random != null) aes.init(size, random); else aes.init(size);
                SecretKey key = aes.generateKey();
                // The key is a plain JDK AES key whose material getEncoded returns, unlike an
                // Android Keystore key, whose getEncoded gives null.
                keep(spec.getKeystoreAlias(), key, null);
                return key;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** KeyPairGenerator.getInstance("EC", "AndroidKeyStore"): a P-256 pair (or the spec's curve) and its certificate. */
    static final class KeyPairs extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;

        @Override public void initialize(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("the Android Keystore takes a KeyGenParameterSpec");
        }

        @Override public void initialize(AlgorithmParameterSpec params, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            spec = spec(params);
        }

        @Override public KeyPair generateKeyPair() {
            if (spec == null) throw new IllegalStateException("not initialized");
            try {
                AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
                // The spec's key size is ignored here. The Android Keystore also picks the curve
                // from it, such as P-384 for a size of 384.
                ec.initialize(curve != null ? curve : new ECGenParameterSpec("secp256r1"));
                KeyPair pair = ec.generateKeyPair();
                keep(spec.getKeystoreAlias(), pair.getPrivate(),
                        new Certificate[] {selfSigned(pair, spec.getKeystoreAlias())});
                return pair;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A self-signed X.509 certificate for the pair (subject CN=alias), as the Keystore keeps with each pair. */
    static Certificate selfSigned(KeyPair pair, String alias) throws GeneralSecurityException {
        byte[] sha256WithEcdsa = der(0x30, der(0x06, new byte[] {0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 4, 3, 2}));
        byte[] name = der(0x30, der(0x31, der(0x30,
                der(0x06, new byte[] {0x55, 4, 3}), der(0x0C, alias.getBytes(StandardCharsets.UTF_8)))));
        byte[] validity = der(0x30, der(0x17, "700101000000Z".getBytes(StandardCharsets.US_ASCII)),
                der(0x17, "480101000000Z".getBytes(StandardCharsets.US_ASCII)));
        byte[] tbs = der(0x30, der(0xA0, der(0x02, new byte[] {2})), der(0x02, new byte[] {1}), sha256WithEcdsa,
                name, validity, name, pair.getPublic().getEncoded());
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        byte[] cert = der(0x30, tbs, sha256WithEcdsa, der(0x03, bits));
        return CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(cert));
    }

    /** One DER element: tag, length, then the parts joined. */
    static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.write(p, 0, p.length);
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (n < 0x80) {
            out.write(n);
        } else if (n < 0x100) {
            out.write(0x81);
            out.write(n);
        } else {
            out.write(0x82);
            out.write(n >> 8);
            out.write(n & 0xFF);
        }
        out.write(body.toByteArray(), 0, n);
        return out.toByteArray();
    }
}
