package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.net.DpopProof;
import app.net.DpopSigner;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.util.Base64;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Drives the stand-in as the app's client does: DPoP proofs from the app's own DpopProof. */
public class StandInServerTest {
    /**
     * The issuer and the API listen on separate local ports; both are sent as resource values
     * during authorization.
     */
    static final String ISSUER = "http://127.0.0.1:18471";
    static final String API = "http://127.0.0.1:18472";

    final HttpClient http = HttpClient.newHttpClient();
    DpopSigner key;
    /**
     * The latest DPoP-Nonce the server sent; null until the first answer carries one.
     */
    String nonce;
    String token;

    @Before
    public void signIn() throws Exception {
        StandInServer.start();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair pair = generator.generateKeyPair();
        // Adapts the generated P-256 key pair to DpopSigner, the key type that DpopProof signs
        // with.
        key = new DpopSigner() {
            @Override public ECPublicKey getPublicKey2() {
                return (ECPublicKey) pair.getPublic();
            }

            @Override public byte[] sign(byte[] input) throws java.security.NoSuchAlgorithmException,
                    java.security.InvalidKeyException, java.security.SignatureException {
                Signature s = Signature.getInstance("SHA256withECDSA");
                s.initSign(pair.getPrivate());
                s.update(input);
                return s.sign();
            }
        };
        // 48 bytes encode to 64 URL-safe characters, inside PKCE's 43 to 128 character range.
        String verifier = Base64.getUrlEncoder().withoutPadding().encodeToString(new byte[48]).replace('A', 'v');
        // The S256 challenge is the base64url SHA-256 of the verifier's ASCII bytes, without
        // padding; the token call later sends the verifier itself.
        String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        String first = "client_id=fenrazo-android&response_type=code&code_challenge=" + challenge
                + "&code_challenge_method=S256&scope=openid&state=s1&resource=" + enc(API) + "&resource=" + enc(ISSUER)
                + "&step=email&email=" + enc(StandInServer.TEST_USER);
        HttpResponse<String> step = call("POST", ISSUER + "/authorize-challenge", first, null);
        // A 403 carrying auth_session means the e-mail step passed and another step is needed.
        assertEquals(403, step.statusCode());
        String session = new JSONObject(step.body()).getString("auth_session");
        // A wrong code yields an error, yet the same session is still used for the right code
        // next.
        String wrong = call("POST", ISSUER + "/authorize-challenge",
                "client_id=fenrazo-android&auth_session=" + session + "&step=code&code=WRONG1", null).body();
        assertEquals("auth.invalid-credentials", new JSONObject(wrong).getString("error"));
        String code = new JSONObject(call("POST", ISSUER + "/authorize-challenge", "client_id=fenrazo-android&auth_session="
                + session + "&step=code&code=" + StandInServer.lastCodeSentTo(StandInServer.TEST_USER), null).body())
                .getString("authorization_code");
        // The token request carries the plain verifier and only the API as resource.
        JSONObject tokens = new JSONObject(call("POST", ISSUER + "/token", "grant_type=authorization_code&code=" + code
                + "&client_id=fenrazo-android&code_verifier=" + verifier + "&resource=" + enc(API), null).body());
        assertEquals("DPoP", tokens.getString("token_type"));
        token = tokens.getString("access_token");
    }

    @After
    public void stop() {
        StandInServer.stop();
    }

    @Test
    public void startedThreadIsListedAndAnsweredFromItsMessage() throws Exception {
        String id = UUID.randomUUID().toString();
        // A 201 answer holds the run id used below to read the run's stream.
        HttpResponse<String> started = call("POST", API + "/v1/thread/start", new JSONObject().put("id", id)
                .put("message", new JSONObject().put("content", "Plan the garden. Tomatoes go near the basil, tomatoes first."))
                .put("run", new JSONObject()).toString(), token);
        assertEquals(201, started.statusCode());
        String runId = new JSONObject(started.body()).getString("runId");

        JSONObject page = new JSONObject(call("GET", API + "/v1/threads?start=0&limit=25&q=garden", null, token).body());
        assertEquals(1, page.getInt("total"));
        assertEquals(id, page.getJSONArray("threads").getJSONObject(0).getString("id"));
        // The search matches the message text: "garden" finds the one thread, while "roses" finds
        // none.
        assertEquals(0, new JSONObject(call("GET", API + "/v1/threads?start=0&limit=25&q=roses", null, token).body()).getInt("total"));

        String stream = call("GET", API + "/v1/run/" + runId + "/stream", null, token).body();
        StringBuilder answer = new StringBuilder();
        for (String line : stream.split("\n")) {
            // Only data lines whose JSON starts with delta and whose kind is answer count;
            // substring(6) drops the "data: " prefix.
            if (line.startsWith("data: {\"delta\"") && line.contains("\"kind\":\"answer\"")) answer.append(new JSONObject(line.substring(6)).getString("delta"));
        }
        assertTrue(stream.contains("event: end"));
        // The message has 10 words (Plan, the, garden, Tomatoes, go, near, the, basil, tomatoes,
        // first) and two sentences ending in periods.
        assertTrue(answer.toString(), answer.toString().startsWith("Your message has 10 words in 2 sentences."));
        // The expected table counts "Tomatoes" and "tomatoes" together as 2, listed before the
        // words counted once.
        assertTrue(answer.toString(), answer.toString().contains("|tomatoes|2|\n|plan|1|\n|garden|1|"));
    }

    @Test
    public void stalePushConflictsAndRevokedTokenIsRefused() throws Exception {
        // baseRev 0 is stale against the server's profile/firstName row, so the push is answered
        // with conflict and the server's current value.
        String row = "{\"namespace\":\"profile\",\"key\":\"firstName\",\"value\":\"Augusta\",\"baseRev\":0}";
        String push = "{\"deviceId\":\"d1\",\"changes\":{\"user_settings\":{\"upserts\":[" + row + "]}}}";
        JSONObject result = new JSONObject(call("POST", API + "/v1/sync/push", push, token).body())
                .getJSONObject("results").getJSONObject("user_settings").getJSONArray("upserts").getJSONObject(0);
        assertEquals("conflict", result.getString("status"));
        assertEquals("Ada", result.getJSONObject("current").getString("value"));

        // Revocation takes the token in a form body; afterwards the API must refuse it with 401
        // and invalid_token in WWW-Authenticate.
        assertEquals(200, call("POST", ISSUER + "/revoke", "client_id=fenrazo-android&token=" + token, null).statusCode());
        HttpResponse<String> refused = call("GET", API + "/v1/threads", null, token);
        assertEquals(401, refused.statusCode());
        assertTrue(refused.headers().firstValue("WWW-Authenticate").orElse("").contains("error=\"invalid_token\""));
    }

    /** One request with a DPoP proof, sent again once when the server asks for its nonce. */
    HttpResponse<String> call(String method, String url, String body, String accessToken) throws Exception {
        // At most two tries: attempt 0, and attempt 1 only when the first answer asked for a
        // nonce.
        for (int attempt = 0; ; attempt++) {
            // Each try needs a new proof, with a fresh random id, the current time in seconds and
            // the nonce stored from the previous answer.
            String proof = DpopProof.buildProof(key, method, url, System.currentTimeMillis() / 1000,
                    UUID.randomUUID().toString(), accessToken, nonce);
            HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url)).header("DPoP", proof)
                    .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
            if (body != null) {
                request.header("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            }
            if (accessToken != null) request.header("Authorization", "DPoP " + accessToken);
            HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
            // Keeps the old nonce when the answer has no DPoP-Nonce header.
            nonce = response.headers().firstValue("DPoP-Nonce").orElse(nonce);
            // The nonce request is looked for both in the body and in the WWW-Authenticate header.
            boolean again = response.body().contains("use_dpop_nonce")
                    || response.headers().firstValue("WWW-Authenticate").orElse("").contains("use_dpop_nonce");
            // A second nonce request is not retried; its answer is returned as it is.
            if (!again || attempt > 0) return response;
        }
    }

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
