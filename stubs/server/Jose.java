package server;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server stand-in's cryptography (see {@link StandInServer}): its signed tokens (HS256 JWTs
 * under a key made at start), RFC 9449 DPoP proof checks (ES256 over the proof's own JWK), the
 * rotating DPoP nonce, RFC 6238 one-time passwords and the self-signed certificate of the storage
 * host. Plain JDK security APIs do the work.
 */
final class Jose {

    static final SecureRandom RANDOM = new SecureRandom();
    static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    static final Base64.Decoder UNB64 = Base64.getUrlDecoder();

    /** A DPoP nonce stays good for this window and the one after it. */
    static final long NONCE_WINDOW_S = 300;

    final byte[] secret = random(32);
    /** jti of every DPoP proof seen, with its iat, so a proof is used once. */
    final Map<String, Long> seenProofs = new LinkedHashMap<>();

    /**
     * The wall clock. java.time's clock, not System.currentTimeMillis: inside a Robolectric sandbox
     * the latter is rewritten to the sandbox's fake clock.
     */
    static long millis() {
        return java.time.Clock.systemUTC().millis();
    }

    static byte[] random(int n) {
        byte[] b = new byte[n];
        RANDOM.nextBytes(b);
        return b;
    }

    static String randomId(int bytes) {
        return B64.encodeToString(random(bytes));
    }

    static String b64(byte[] b) {
        return B64.encodeToString(b);
    }

    static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256Hex(byte[] data) {
        StringBuilder out = new StringBuilder();
        for (byte b : sha256(data)) out.append(String.format("%02x", b & 255));
        return out.toString();
    }

    static byte[] hmac(String algorithm, byte[] key, byte[] data) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(key, algorithm));
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A MAC of the text under this server's key, base64url. */
    String sign(String text) {
        return b64(hmac("HmacSHA256", secret, text.getBytes(StandardCharsets.UTF_8)));
    }

    static boolean same(String a, String b) {
        return a != null && b != null
                && MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }

    /** PKCE S256: base64url(SHA-256(verifier)) must equal the challenge. */
    static boolean pkceMatches(String verifier, String challenge) {
        return verifier != null && verifier.length() >= 43 && verifier.length() <= 128
                && same(b64(sha256(verifier.getBytes(StandardCharsets.US_ASCII))), challenge);
    }

    // ---- tokens -------------------------------------------------------------------------------

    String jwt(JSONObject claims) {
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"at+jwt\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + sign(head + "." + body);
    }

    /** The claims of a token this server signed, or null when the signature does not hold. */
    JSONObject readJwt(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3 || !same(sign(parts[0] + "." + parts[1]), parts[2])) return null;
        try {
            return new JSONObject(new String(UNB64.decode(parts[1]), StandardCharsets.UTF_8));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    // ---- DPoP ---------------------------------------------------------------------------------

    /** Moves on at each rotation: the nonces handed out before go stale. */
    volatile int nonceRound;

    String nonce(long window) {
        return sign("dpop-nonce:" + nonceRound + ":" + window).substring(0, 22);
    }

    String currentNonce() {
        return nonce(millis() / 1000 / NONCE_WINDOW_S);
    }

    boolean nonceGood(String nonce) {
        long window = millis() / 1000 / NONCE_WINDOW_S;
        return same(nonce, nonce(window)) || same(nonce, nonce(window - 1));
    }

    /** Why a proof was refused: the OAuth error code and a description. */
    static final class ProofError extends Exception {
        final String error;

        ProofError(String error, String description) {
            super(description);
            this.error = error;
        }
    }

    /**
     * Checks one DPoP proof for a request and returns the RFC 7638 thumbprint of its key.
     *
     * @param accessToken the token presented with it, bound through {@code ath}, or null
     */
    String checkProof(String proof, String method, String htu, String accessToken) throws ProofError {
        if (proof == null || proof.isEmpty()) throw new ProofError("invalid_dpop_proof", "no DPoP proof");
        String[] parts = proof.split("\\.");
        if (parts.length != 3) throw new ProofError("invalid_dpop_proof", "not a compact JWS");
        JSONObject header;
        JSONObject claims;
        ECPublicKey key;
        String thumbprint;
        try {
            header = new JSONObject(new String(UNB64.decode(parts[0]), StandardCharsets.UTF_8));
            claims = new JSONObject(new String(UNB64.decode(parts[1]), StandardCharsets.UTF_8));
            if (!"dpop+jwt".equals(header.optString("typ")) || !"ES256".equals(header.optString("alg"))) {
                throw new ProofError("invalid_dpop_proof", "typ must be dpop+jwt and alg ES256");
            }
            JSONObject jwk = header.getJSONObject("jwk");
            if (!"EC".equals(jwk.optString("kty")) || !"P-256".equals(jwk.optString("crv"))) {
                throw new ProofError("invalid_dpop_proof", "the jwk must be an EC P-256 key");
            }
            String x = jwk.getString("x");
            String y = jwk.getString("y");
            key = ecKey(UNB64.decode(x), UNB64.decode(y));
            thumbprint = b64(sha256(("{\"crv\":\"P-256\",\"kty\":\"EC\",\"x\":\"" + x + "\",\"y\":\"" + y + "\"}")
                    .getBytes(StandardCharsets.UTF_8)));
            Signature verifier = Signature.getInstance("SHA256withECDSAinP1363Format");
            verifier.initVerify(key);
            verifier.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!verifier.verify(UNB64.decode(parts[2]))) throw new ProofError("invalid_dpop_proof", "bad signature");
        } catch (JSONException | IllegalArgumentException | GeneralSecurityException e) {
            throw new ProofError("invalid_dpop_proof", "unreadable proof: " + e.getMessage());
        }
        if (!method.equals(claims.optString("htm"))) throw new ProofError("invalid_dpop_proof", "htm is not " + method);
        if (!htu.equalsIgnoreCase(claims.optString("htu"))) throw new ProofError("invalid_dpop_proof", "htu is not " + htu);
        // The nonce comes first: its answer carries a Date, which a client with a skewed clock
        // corrects its iat from.
        if (!nonceGood(claims.optString("nonce", null))) {
            throw new ProofError("use_dpop_nonce", "a fresh server nonce is required");
        }
        long now = millis() / 1000;
        long iat = claims.optLong("iat", Long.MIN_VALUE);
        if (Math.abs(now - iat) > 300) throw new ProofError("invalid_dpop_proof", "iat is not within five minutes");
        String jti = claims.optString("jti", "");
        if (jti.isEmpty()) throw new ProofError("invalid_dpop_proof", "no jti");
        if (accessToken != null
                && !same(b64(sha256(accessToken.getBytes(StandardCharsets.US_ASCII))), claims.optString("ath"))) {
            throw new ProofError("invalid_dpop_proof", "ath does not match the token");
        }
        synchronized (seenProofs) {
            seenProofs.values().removeIf(seen -> now - seen > 600);
            if (seenProofs.putIfAbsent(jti, iat) != null) throw new ProofError("invalid_dpop_proof", "jti replayed");
        }
        return thumbprint;
    }

    static ECPublicKey ecKey(byte[] x, byte[] y) throws GeneralSecurityException {
        AlgorithmParameters params = AlgorithmParameters.getInstance("EC");
        params.init(new ECGenParameterSpec("secp256r1"));
        ECParameterSpec spec = params.getParameterSpec(ECParameterSpec.class);
        ECPoint point = new ECPoint(new BigInteger(1, x), new BigInteger(1, y));
        return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, spec));
    }

    // ---- one-time passwords -------------------------------------------------------------------

    /** The RFC 6238 code (HMAC-SHA1, 30 s steps, 6 digits) of a secret at a step. */
    static String totp(byte[] secret, long step) {
        byte[] mac = hmac("HmacSHA1", secret, ByteBuffer.allocate(8).putLong(step).array());
        int offset = mac[mac.length - 1] & 15;
        int code = ((mac[offset] & 127) << 24 | (mac[offset + 1] & 255) << 16 | (mac[offset + 2] & 255) << 8
                | (mac[offset + 3] & 255)) % 1_000_000;
        return String.format(Locale.ROOT, "%06d", code);
    }

    static long totpStep() {
        return millis() / 30_000;
    }

    /** True when the code matches this step or the one on either side of it. */
    static boolean totpGood(byte[] secret, String code) {
        long step = totpStep();
        for (long s = step - 1; s <= step + 1; s++) if (totp(secret, s).equals(code)) return true;
        return false;
    }

    // ---- the storage host's certificate -------------------------------------------------------

    /** A self-signed X.509 certificate (DER) for 127.0.0.1 and localhost, signed by its own key. */
    static byte[] selfSignedCertificate(KeyPair pair) throws GeneralSecurityException {
        byte[] ecdsaSha256 = der(0x30, oid(1, 2, 840, 10045, 4, 3, 2));
        byte[] name = der(0x30, der(0x31, der(0x30, oid(2, 5, 4, 3),
                der(0x0c, "stand-in storage".getBytes(StandardCharsets.UTF_8)))));
        long now = millis();
        byte[] validity = der(0x30, utcTime(now - 86_400_000L), utcTime(now + 3650L * 86_400_000L));
        byte[] altNames = der(0x30, der(0x87, new byte[]{127, 0, 0, 1}),
                der(0x82, "localhost".getBytes(StandardCharsets.US_ASCII)));
        byte[] extensions = der(0xa3, der(0x30, der(0x30, oid(2, 5, 29, 17), der(0x04, altNames))));
        byte[] serial = der(0x02, new BigInteger(63, RANDOM).add(BigInteger.ONE).toByteArray());
        byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[]{2})), serial, ecdsaSha256, name, validity, name,
                pair.getPublic().getEncoded(), extensions);
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(pair.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign();
        byte[] bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        return der(0x30, tbs, ecdsaSha256, der(0x03, bits));
    }

    static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : parts) content.writeBytes(part);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int length = content.size();
        if (length < 128) {
            out.write(length);
        } else {
            byte[] digits = BigInteger.valueOf(length).toByteArray();
            int skip = digits[0] == 0 ? 1 : 0;
            out.write(0x80 | (digits.length - skip));
            out.write(digits, skip, digits.length - skip);
        }
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }

    static byte[] oid(int... arcs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(arcs[0] * 40 + arcs[1]);
        for (int i = 2; i < arcs.length; i++) {
            int arc = arcs[i];
            int shift = 28;
            while (shift > 0 && (arc >> shift) == 0) shift -= 7;
            for (; shift > 0; shift -= 7) out.write(0x80 | ((arc >> shift) & 127));
            out.write(arc & 127);
        }
        return der(0x06, out.toByteArray());
    }

    static byte[] utcTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return der(0x17, format.format(new Date(millis)).getBytes(StandardCharsets.US_ASCII));
    }
}
