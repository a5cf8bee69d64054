package app.net;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.interfaces.ECPublicKey;
import java.util.Locale;

/**
 * One RFC 9449 {@code DPoP} proof: a compact {@code header.payload.sig} JWT over the request.
 *
 * <p>The base64url encoding is done by hand, and the DER signature of the signer is turned into
 * the fixed-width P-1363 form.
 */
public abstract class DpopProof {

    /**
     * The URL-safe alphabet: '-' and '_' take the place of '+' and '/', so the output needs no URL
     * escaping.
     */
    public static final char[] BASE64_URL_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    /**
     * Base64url of the bytes without padding — the {@code JWS} flavour.
     *
     * @param in the bytes.
     * @return base64url without the equals.
     */
    public static String base64UrlEncode(byte[] in) {
        // The capacity is the exact unpadded length: 1 byte gives 2 characters, 2 give 3, 3 give
        // 4, and 32 give 43.
        StringBuilder output = new StringBuilder((in.length * 4 + 2) / 3);
        for (int i = 0, end = in.length; i < end; i += 3) {
            int c = in[i] & 255;
            // Missing bytes of a final partial group are read as 0. The characters that only they
            // would fill are not written.
            int next1 = i + 1 < in.length ? in[i + 1] & 255 : 0;
            int next2 = i + 2 < in.length ? in[i + 2] & 255 : 0;
            output.append(BASE64_URL_ALPHABET[c >> 2]);
            output.append(BASE64_URL_ALPHABET[(c & 3) << 4 | next1 >> 4]);
            if (i + 1 < in.length) {
                output.append(BASE64_URL_ALPHABET[(next1 & 15) << 2 | next2 >> 6]);
            }
            if (i + 2 < in.length) {
                output.append(BASE64_URL_ALPHABET[next2 & 63]);
            }
        }
        return output.toString();
    }

    /**
     * Builds and signs a proof.
     *
     * @param signer the key.
     * @param method the http method.
     * @param url the request url; the proof binds it without its query and fragment.
     * @param iat issued-at, in seconds.
     * @param jti an identifier for the proof.
     * @param ath the bearer being presented, bound in the proof through the {@code ath} claim,
     *     or {@code null}.
     * @param nonce the server nonce, or {@code null}.
     * @return the compact {@code JWT}.
     * @throws IOException i/o of the signer.
     * @throws InvalidAlgorithmParameterException algs.
     * @throws InvalidKeyException keys.
     * @throws KeyStoreException store.
     * @throws NoSuchAlgorithmException algs.
     * @throws NoSuchProviderException provider.
     * @throws SignatureException bad signature.
     * @throws UnrecoverableEntryException entry.
     * @throws CertificateException cert.
     */
    public static String buildProof(DpopSigner signer, String method, String url, long iat, String jti,
            String ath, String nonce) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateException {
        String headerPart = "{\"typ\":\"dpop+jwt\",\"alg\":\"ES256\",\"jwk\":"
                + toJwk(signer.getPublicKey2()) + "}";
        StringBuilder claims = new StringBuilder();
        claims.append("{\"jti\":");
        claims.append(quoteJson(jti));
        claims.append(",\"htm\":");
        claims.append(quoteJson(method));
        claims.append(",\"htu\":");
        int end = url.length();
        int queryStart = url.indexOf(63);
        int fragmentStart = url.indexOf(35);
        if (queryStart >= 0) {
            end = Math.min(end, queryStart);
        }
        claims.append(quoteJson(url.substring(0, fragmentStart >= 0 ? Math.min(end, fragmentStart) : end)));
        claims.append(",\"iat\":");
        claims.append(iat);
        if (ath != null) {
            claims.append(",\"ath\":");
            // ath is the base64url SHA-256 of the token's ASCII bytes: 32 bytes, so always 43
            // characters.
            byte[] uRes = ath.getBytes(StandardCharsets.US_ASCII);
            byte[] uCheckStdAscii = uRes;
            try {
                byte[] digest = MessageDigest.getInstance("SHA-256")
                        .digest(uCheckStdAscii);
                claims.append(quoteJson(base64UrlEncode(digest)));
            } catch (NoSuchAlgorithmException a) {
                // Every Java platform must provide SHA-256, so this is not expected at run time.
                throw new IllegalStateException(a);
            }
        }
        if (nonce != null) {
            claims.append(",\"nonce\":");
            claims.append(quoteJson(nonce));
        }
        claims.append('}');
        // The signing input holds only base64url characters and '.', so its ASCII bytes match its
        // characters one for one.
        String signingInput = base64UrlEncode(headerPart.getBytes(StandardCharsets.UTF_8))
                + '.' + base64UrlEncode(claims.toString().getBytes(StandardCharsets.UTF_8));
        byte[] derSignature = signer.sign(signingInput.getBytes(StandardCharsets.US_ASCII));

        // DER SEQUENCE { INTEGER r, INTEGER s } -> P-1363: two times 32 bytes.
        int pos = 2;
        // 48 is the SEQUENCE tag. Eight bytes is the least room for a sequence header plus two
        // one-byte INTEGERs.
        if (derSignature.length < 8 || derSignature[0] != 48) {
            throw new IllegalArgumentException("not a DER ECDSA signature");
        }
        if ((derSignature[1] & 128) != 0) {
            pos = (derSignature[1] & 127) + 2;
        } // long form of the SEQUENCE length; never taken on P-256
        // In the P-1363 form r fills bytes 0-31 and s fills bytes 32-63, each left-padded with
        // zeros. ES256 expects this form, not DER.
        byte[] fixed = new byte[64];
        for (int component = 0; component < 2; component++) {
            if (derSignature[pos] != 2) {
                throw new IllegalArgumentException("not a DER INTEGER");
            }
            // This is a short-form INTEGER length; a P-256 INTEGER is at most 33 bytes, well under
            // 128.
            int intLength = derSignature[pos + 1] & 255;
            int leading = 0;
            pos += 2;
            // skip the leading zero bytes beyond 32
            boolean lz = true;
            // Only zero bytes beyond 32 are dropped, so a 33-byte INTEGER with a 0 sign byte keeps
            // its 32 value bytes.
            while (lz) {
                int lz2 = intLength - leading;
                if (lz2 <= 32 || derSignature[pos + leading] != 0) {
                    lz = false;
                } else {
                    leading++;
                }
            }
            int count = intLength - leading;
            if (count > 32) {
                throw new IllegalArgumentException("an ECDSA value wider than P-256");
            }
            // The value is right-aligned in its 32-byte half. For example, a 31-byte s lands at
            // offset 33 and a 32-byte r at offset 0.
            int offset = 32 - count + component * 32;
            System.arraycopy(derSignature, pos + leading, fixed, offset, count);
            pos += intLength;
        }
        return signingInput + '.' + base64UrlEncode(fixed);
    }

    /**
     * The key as an {@code ES256} {@code JWK}, with the coordinates padded to the full 32 bytes
     * —  {@code BigInteger.toByteArray()} can hold a sign byte on the left.
     *
     * @param key the key.
     * @return the {@code JWK} json fragment.
     */
    public static String toJwk(ECPublicKey key) {
        byte[] affineX = key.getW().getAffineX().toByteArray();
        byte[] _x = new byte[32];
        // toByteArray gives 33 bytes when the top bit is set and fewer when the value is small.
        // The last bytes are copied right-aligned, so 33 bytes lose the sign byte and 31 bytes
        // gain one leading zero.
        int xFrom = Math.min(affineX.length, 32);
        System.arraycopy(affineX, affineX.length - xFrom, _x, 32 - xFrom, xFrom);
        String x = base64UrlEncode(_x);
        byte[] affineY = key.getW().getAffineY().toByteArray();
        byte[] _y = new byte[32];
        int yFrom = Math.min(affineY.length, 32);
        System.arraycopy(affineY, affineY.length - yFrom, _y, 32 - yFrom, yFrom);
        return "{\"crv\":\"P-256\",\"kty\":\"EC\",\"x\":\"" + x + "\",\"y\":\"" + base64UrlEncode(_y) + "\"}";
    }

    /**
     * A JSON string literal: quoted, with the quote and the backslash escaped and control
     * characters written as {@code \\u} escapes.
     *
     * @param value the value.
     * @return the literal, with quotes.
     */
    public static String quoteJson(String value) {
        StringBuilder out = new StringBuilder("\"");
        for (char ch : value.toCharArray()) {
            switch (ch) {
                case '\"':
                case '\\':
                    out.append('\\').append(ch);
                    break;
                default:
                    if (ch < 32) {
                        out.append(String.format(Locale.ROOT, "\\u%04x", (int) ch));
                        break;
                    } else {
                        out.append(ch);
                        break;
                    }
            }
        }
        return out.append('\"')
                .toString();
    }

}
