package app.net;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.ECPublicKey;

/**
 * A {@code DPoP} signer over an {@code ES256} key.
 */
public interface DpopSigner {

    /**
     * The {@code ES256} public key of the proof.
     *
     * @return it.
     */
    ECPublicKey getPublicKey2();

    /**
     * Signs data with the {@code SHA256withECDSA} signature — DER-encoded, as the signature
     * comes from both the JCA and the Keystore.
     *
     * @param input the data.
     * @return the DER signature.
     * @throws IOException i/o.
     * @throws InvalidAlgorithmParameterException algs.
     * @throws InvalidKeyException keys.
     * @throws KeyStoreException store.
     * @throws NoSuchAlgorithmException algs.
     * @throws NoSuchProviderException provider.
     * @throws SignatureException bad signature.
     * @throws UnrecoverableEntryException entry.
     * @throws CertificateException cert.
     */
    byte[] sign(byte[] input) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateException;

}
