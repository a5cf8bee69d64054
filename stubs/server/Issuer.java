/*
 * Keeps all sign-in state in in-memory maps on one Issuer, and handle routes each call while
 * holding the instance lock, after setting a DPoP-Nonce header and answering 503 while down is
 * set. readRequest checks an authorization request, and push stores it under a request URI;
 * authorize later removes it and turns it into a Code through issueCode. Step-by-step sign-ins
 * live in challenges under their auth_session handle until finish issues a code. token consumes a
 * Code into a Grant and calls tokens, which replaces the grant's refresh token in grantsByRefresh
 * on every call. authenticate accepts an access token only while the grant named by its sid is
 * active and its jti is not in revokedTokens, and the synchronized hooks at the end let tests read
 * mailed codes and end sessions.
 */
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import server.StandInServer.Call;
import server.StandInServer.Fail;

/**
 * The OAuth sign-in part of the server stand-in (see {@link StandInServer}): metadata, pushed
 * authorization requests, the authorization endpoint (it signs in without a page: the user named by
 * {@code login_hint}, else {@link StandInServer#TEST_USER}, and redirects with code and state), the
 * step-by-step authorization challenge (email, code, password, mfa_totp, signup, signup_code),
 * the token endpoint (authorization_code with PKCE S256, refresh_token with rotation and narrowed
 * authorization_details, DPoP-bound tokens), revocation, the sign-in options and the user's
 * workspaces. Codes it mails land in a mailbox that tests read.
 */
final class Issuer {

    static final String CLIENT_ID = "fenrazo-android";
    static final String REDIRECT_URI = "https://localhost/oauth/callback";
    static final String SSO_DOMAIN = "@sso.example.com";
    static final long TOKEN_LIFE_S = 3600;
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final String CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    static final class User {
        final String sub;
        final String email;
        String firstName;
        String lastName;
        String locale;
        String password;
        byte[] totpSecret;
        final List<String[]> workspaces = new ArrayList<>();
        int failedPasswords;

        User(String email, String firstName, String lastName, String locale) {
            this.sub = UUID.nameUUIDFromBytes(("user:" + email).getBytes(StandardCharsets.UTF_8)).toString();
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
            this.locale = locale;
        }

        void addWorkspace(String name) {
            String id = UUID.nameUUIDFromBytes(("workspace:" + email + ":" + name).getBytes(StandardCharsets.UTF_8)).toString();
            workspaces.add(new String[]{id, name});
        }

        List<String> workspaceIds() {
            List<String> ids = new ArrayList<>();
            for (String[] w : workspaces) ids.add(w[0]);
            return ids;
        }

        String workspaceName(String id) {
            for (String[] w : workspaces) if (w[0].equals(id)) return w[1];
            return null;
        }
    }

    /** What an authorization request asked for, kept until a code is issued. */
    static final class Request {
        String clientId;
        String redirectUri;
        String scope;
        String state;
        String codeChallenge;
        String jkt;
        List<String> resources = new ArrayList<>();
        String loginHint;
        String prompt;
        long expires;
    }

    static final class Code {
        Request request;
        User user;
        long expires;
    }

    /** One step-by-step sign-in. */
    static final class Challenge {
        Request request;
        String email;
        User user;
        String mailedCode;
        long codeExpires;
        int wrongCodes;
        boolean firstFactorDone;
        long firstFactorAt;
        String[] signup;
        long expires;
    }

    static final class Grant {
        final String id = UUID.randomUUID().toString();
        User user;
        String clientId;
        String scope;
        String jkt;
        String refreshToken;
        boolean active = true;
    }

    /** Who called the API, from a checked DPoP-bound token. */
    static final class Principal {
        final User user;
        final List<String> instances;

        Principal(User user, List<String> instances) {
            this.user = user;
            this.instances = instances;
        }

        String workspace() {
            return instances.isEmpty() ? user.workspaces.get(0)[0] : instances.get(0);
        }
    }

    final StandInServer server;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, List<String>> mailbox = new LinkedHashMap<>();
    final Map<String, Request> pushed = new LinkedHashMap<>();
    final Map<String, Code> codes = new LinkedHashMap<>();
    final Map<String, Challenge> challenges = new LinkedHashMap<>();
    final Map<String, Grant> grantsByRefresh = new LinkedHashMap<>();
    final Map<String, Grant> grantsById = new LinkedHashMap<>();
    final Set<String> revokedTokens = new HashSet<>();
    final Map<String, List<Long>> codeSends = new LinkedHashMap<>();
    /** Seconds an access token issued from now on lasts. */
    volatile long tokenLife = TOKEN_LIFE_S;
    /** While down, every call answers 503. */
    volatile boolean down;

    Issuer(StandInServer server) {
        this.server = server;
        User ada = new User(StandInServer.TEST_USER, "Ada", "Lovelace", "en");
        ada.password = StandInServer.TEST_PASSWORD;
        ada.addWorkspace("Personal");
        ada.addWorkspace("Team");
        users.put(ada.email, ada);
        User mfa = new User(StandInServer.MFA_USER, "Grace", "Hopper", "en");
        mfa.password = StandInServer.TEST_PASSWORD;
        mfa.totpSecret = Arrays.copyOf(Jose.sha256(("totp:" + mfa.email).getBytes(StandardCharsets.UTF_8)), 20);
        mfa.addWorkspace("Personal");
        users.put(mfa.email, mfa);
    }

    void handle(Call call) throws IOException {
        call.header("DPoP-Nonce", server.jose.currentNonce());
        if (down) throw Fail.problem(503, "unavailable", "the issuer is down");
        String route = call.method + " " + call.path;
        synchronized (this) {
            switch (route) {
                case "GET /.well-known/oauth-authorization-server":
                    call.json(200, metadata());
                    return;
                case "POST /par":
                    pushedRequest(call);
                    return;
                case "GET /":
                case "GET /authorize":
                    authorize(call);
                    return;
                case "POST /authorize-challenge":
                    challenge(call);
                    return;
                case "POST /token":
                    token(call);
                    return;
                case "POST /revoke":
                    revoke(call);
                    return;
                case "GET /v1/auth/login/options":
                    loginOptions(call);
                    return;
                case "GET /v1/instances/mine":
                    instances(call);
                    return;
                default:
                    throw Fail.oauth(404, "not_found", call.method + " " + call.path + " is not served here");
            }
        }
    }

    JSONObject metadata() {
        String base = server.issuerOrigin;
        try {
            return new JSONObject()
                    .put("issuer", base)
                    .put("authorization_endpoint", base + "/authorize")
                    .put("pushed_authorization_request_endpoint", base + "/par")
                    .put("require_pushed_authorization_requests", true)
                    .put("token_endpoint", base + "/token")
                    .put("authorization_challenge_endpoint", base + "/authorize-challenge")
                    .put("revocation_endpoint", base + "/revoke")
                    .put("response_types_supported", new JSONArray().put("code"))
                    .put("grant_types_supported", new JSONArray().put("authorization_code").put("refresh_token"))
                    .put("code_challenge_methods_supported", new JSONArray().put("S256"))
                    .put("dpop_signing_alg_values_supported", new JSONArray().put("ES256"))
                    .put("authorization_details_types_supported", new JSONArray().put("fenrazo_instance"))
                    .put("token_endpoint_auth_methods_supported", new JSONArray().put("none"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- authorization requests ---------------------------------------------------------------

    static String one(Map<String, List<String>> form, String name) {
        List<String> values = form.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    static String required(Map<String, List<String>> form, String name) {
        String value = one(form, name);
        if (value == null || value.isEmpty()) throw Fail.oauth(400, "invalid_request", name + " is required");
        return value;
    }

    /** The checked parameters of an authorization request (PAR or first challenge step). */
    Request readRequest(Map<String, List<String>> form, boolean redirect) {
        Request r = new Request();
        r.clientId = required(form, "client_id");
        if (!CLIENT_ID.equals(r.clientId)) throw Fail.oauth(401, "invalid_client", "unknown client " + r.clientId);
        if (!"code".equals(one(form, "response_type"))) throw Fail.oauth(400, "unsupported_response_type", "only code");
        if (redirect) {
            r.redirectUri = required(form, "redirect_uri");
            if (!REDIRECT_URI.equals(r.redirectUri)) throw Fail.oauth(400, "invalid_request", "redirect_uri is not registered");
        }
        r.codeChallenge = required(form, "code_challenge");
        if (!"S256".equals(one(form, "code_challenge_method"))) throw Fail.oauth(400, "invalid_request", "PKCE must be S256");
        r.scope = required(form, "scope");
        r.state = required(form, "state");
        List<String> resources = form.getOrDefault("resource", List.of());
        if (resources.isEmpty()) throw Fail.oauth(400, "invalid_target", "resource is required");
        for (String resource : resources) checkResource(resource);
        r.resources.addAll(resources);
        r.jkt = one(form, "dpop_jkt");
        r.loginHint = one(form, "login_hint");
        r.prompt = one(form, "prompt");
        r.expires = Jose.millis() + 90_000;
        return r;
    }

    void checkResource(String resource) {
        String trimmed = resource == null ? "" : resource.replaceAll("/+$", "");
        if (!trimmed.equals(server.apiOrigin) && !trimmed.equals(server.issuerOrigin)) {
            throw Fail.oauth(400, "invalid_target", "unknown resource " + resource);
        }
    }

    String push(Request request) {
        String uri = "urn:ietf:params:oauth:request_uri:" + Jose.randomId(24);
        pushed.put(uri, request);
        return uri;
    }

    void pushedRequest(Call call) throws IOException {
        Request request = readRequest(call.form(), true);
        if (request.jkt == null) throw Fail.oauth(400, "invalid_request", "dpop_jkt is required");
        try {
            call.json(201, new JSONObject().put("request_uri", push(request)).put("expires_in", 90));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in without a page and redirects back with a code, as a browser would be sent. */
    void authorize(Call call) throws IOException {
        Request request = pushed.remove(call.query("request_uri"));
        if (request == null || request.expires < Jose.millis() || !request.clientId.equals(call.query("client_id"))) {
            throw Fail.oauth(400, "invalid_request_uri", "the request_uri is unknown, used or expired");
        }
        String hint = call.query("login_hint") != null ? call.query("login_hint") : request.loginHint;
        User user = users.get(hint == null ? StandInServer.TEST_USER : hint.toLowerCase(Locale.ROOT));
        if (user == null && hint != null && "create".equals(request.prompt) && EMAIL.matcher(hint).matches()) {
            user = createUser(hint.toLowerCase(Locale.ROOT), "", "", "en");
        }
        if (user == null) throw Fail.oauth(400, "access_denied", "no account for " + hint);
        String redirect = request.redirectUri != null ? request.redirectUri : REDIRECT_URI;
        String location = redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(issueCode(request, user))
                + "&state=" + enc(request.state) + "&iss=" + enc(server.issuerOrigin);
        call.header("Location", location);
        call.send(302, null, new byte[0]);
    }

    static String enc(String s) {
        return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    String issueCode(Request request, User user) {
        Code code = new Code();
        code.request = request;
        code.user = user;
        code.expires = Jose.millis() + 60_000;
        String value = Jose.randomId(32);
        codes.put(value, code);
        return value;
    }

    User createUser(String email, String firstName, String lastName, String locale) {
        User user = new User(email, firstName, lastName, locale == null ? "en" : locale);
        user.addWorkspace(firstName.isBlank() ? "Personal" : firstName + "'s workspace");
        users.put(email, user);
        server.api.seedProfile(user);
        return user;
    }

    // ---- the step-by-step challenge -----------------------------------------------------------

    void challenge(Call call) throws IOException {
        Map<String, List<String>> form = call.form();
        String jkt = proofKey(call, "/authorize-challenge");
        String step = required(form, "step");
        String handle = one(form, "auth_session");
        Challenge c;
        if (handle == null) {
            c = new Challenge();
            c.request = readRequest(form, false);
            c.request.jkt = jkt;
        } else {
            c = challenges.get(handle);
            if (c == null || c.expires < Jose.millis() || !c.request.jkt.equals(jkt)) {
                challenges.remove(handle);
                throw Fail.oauth(400, "invalid_session", "the sign-in session is unknown or expired");
            }
            if (!required(form, "client_id").equals(c.request.clientId)) throw Fail.oauth(401, "invalid_client", "another client");
        }
        c.expires = Jose.millis() + 15 * 60_000;
        switch (step) {
            case "email": {
                String email = required(form, "email").trim().toLowerCase(Locale.ROOT);
                if (!EMAIL.matcher(email).matches()) throw Fail.oauth(400, "invalid_request", "not an e-mail address");
                if (email.endsWith(SSO_DOMAIN)) {
                    challenges.remove(handle);
                    c.request.loginHint = email;
                    c.request.expires = Jose.millis() + 90_000;
                    call.json(403, obj("error", "redirect_to_web", "request_uri", push(c.request)));
                    return;
                }
                User user = users.get(email);
                if (user == null) throw Fail.oauth(400, "auth.invalid-credentials", "no account for this address");
                c.email = email;
                c.user = user;
                c.firstFactorDone = false;
                mailCode(c);
                List<String> methods = new ArrayList<>(List.of("code"));
                if (user.password != null) methods.add("password");
                next(call, c, handle, "code", methods);
                return;
            }
            case "code":
            case "signup_code": {
                boolean signup = step.equals("signup_code");
                if (c.mailedCode == null || signup != (c.signup != null)) {
                    throw Fail.oauth(400, "invalid_request", "no code was sent for this step");
                }
                if (c.codeExpires < Jose.millis()) throw Fail.oauth(400, "auth.login-code-invalid", "the code expired");
                String code = required(form, "code").replaceAll("\\s", "").toUpperCase(Locale.ROOT);
                if (!Jose.same(code, c.mailedCode)) {
                    if (++c.wrongCodes >= 5) {
                        challenges.values().remove(c);
                        throw Fail.oauth(400, "invalid_session", "too many wrong codes");
                    }
                    throw Fail.oauth(400, "auth.invalid-credentials", "wrong code");
                }
                c.mailedCode = null;
                if (signup && c.user == null) c.user = createUser(c.email, c.signup[0], c.signup[1], c.signup[2]);
                firstFactorDone(call, c, handle);
                return;
            }
            case "password": {
                if (c.user == null || c.firstFactorDone) throw Fail.oauth(400, "invalid_request", "send the e-mail step first");
                if (c.user.failedPasswords >= 5) throw Fail.oauth(400, "auth.account-locked", "too many wrong passwords");
                if (c.user.password == null || !Jose.same(required(form, "password"), c.user.password)) {
                    c.user.failedPasswords++;
                    throw Fail.oauth(400, "auth.invalid-credentials", "wrong password");
                }
                c.user.failedPasswords = 0;
                firstFactorDone(call, c, handle);
                return;
            }
            case "mfa_totp": {
                if (!c.firstFactorDone || c.user.totpSecret == null) throw Fail.oauth(400, "invalid_request", "no second factor is due");
                if (Jose.millis() - c.firstFactorAt > 5 * 60_000) {
                    challenges.values().remove(c);
                    throw Fail.oauth(400, "auth.mfa-expired", "the second factor came too late");
                }
                if (!Jose.totpGood(c.user.totpSecret, required(form, "code").trim())) {
                    throw Fail.oauth(400, "auth.invalid-credentials", "wrong code");
                }
                finish(call, c);
                return;
            }
            case "signup": {
                if (handle != null) throw Fail.oauth(400, "invalid_request", "signup opens its own session");
                String email = required(form, "email").trim().toLowerCase(Locale.ROOT);
                if (!EMAIL.matcher(email).matches()) throw Fail.oauth(400, "invalid_request", "not an e-mail address");
                c.email = email;
                c.user = users.get(email);
                c.signup = new String[]{
                    nonNull(one(form, "first_name")).trim(), nonNull(one(form, "last_name")).trim(), one(form, "locale")};
                mailCode(c);
                next(call, c, null, "signup_code", List.of("signup_code"));
                return;
            }
            default:
                throw Fail.oauth(400, "invalid_request", "unknown step " + step);
        }
    }

    static String nonNull(String s) {
        return s == null ? "" : s;
    }

    void firstFactorDone(Call call, Challenge c, String handle) throws IOException {
        c.firstFactorDone = true;
        c.firstFactorAt = Jose.millis();
        if (c.user.totpSecret != null) {
            next(call, c, handle, "mfa_totp", List.of("mfa_totp"));
        } else {
            finish(call, c);
        }
    }

    void finish(Call call, Challenge c) throws IOException {
        challenges.values().remove(c);
        call.json(200, obj("authorization_code", issueCode(c.request, c.user)));
    }

    /** 403 insufficient_authorization: the next step, the methods open, the masked address. */
    void next(Call call, Challenge c, String handle, String step, List<String> methods) throws IOException {
        if (handle == null) {
            handle = Jose.randomId(24);
            challenges.put(handle, c);
        }
        try {
            call.json(403, new JSONObject().put("error", "insufficient_authorization").put("auth_session", handle)
                    .put("next", step).put("methods", new JSONArray(methods)).put("masked_email", mask(c.email)));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    void mailCode(Challenge c) {
        long now = Jose.millis();
        List<Long> sends = codeSends.computeIfAbsent(c.email, k -> new ArrayList<>());
        sends.removeIf(t -> now - t > 10 * 60_000);
        if (sends.size() >= 20) throw Fail.oauth(429, "rate_limited", "too many codes").with("Retry-After", "600");
        sends.add(now);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 6; i++) code.append(CODE_ALPHABET.charAt(Jose.RANDOM.nextInt(CODE_ALPHABET.length())));
        c.mailedCode = code.toString();
        c.codeExpires = now + 10 * 60_000;
        c.wrongCodes = 0;
        mailbox.computeIfAbsent(c.email, k -> new ArrayList<>()).add(c.mailedCode);
    }

    static String mask(String email) {
        int at = email.indexOf('@');
        return email.charAt(0) + "***" + email.substring(at);
    }

    // ---- tokens -------------------------------------------------------------------------------

    /** The thumbprint of the request's DPoP proof; a missing or stale nonce is asked for again. */
    String proofKey(Call call, String path) {
        try {
            return server.jose.checkProof(call.requestHeader("DPoP"), "POST", server.issuerOrigin + path, null);
        } catch (Jose.ProofError e) {
            throw Fail.oauth(400, e.error, e.getMessage());
        }
    }

    void token(Call call) throws IOException {
        Map<String, List<String>> form = call.form();
        String jkt = proofKey(call, "/token");
        String clientId = required(form, "client_id");
        if (!CLIENT_ID.equals(clientId)) throw Fail.oauth(401, "invalid_client", "unknown client");
        String grantType = required(form, "grant_type");
        String resource = one(form, "resource");
        if (resource != null) checkResource(resource);
        if (grantType.equals("authorization_code")) {
            Code code = codes.remove(required(form, "code"));
            if (code == null || code.expires < Jose.millis()) {
                throw Fail.oauth(400, "invalid_grant", "the code is unknown, used or expired");
            }
            Request r = code.request;
            String redirect = one(form, "redirect_uri");
            if (!r.clientId.equals(clientId)) throw Fail.oauth(400, "invalid_grant", "the code is another client's");
            if (r.redirectUri != null ? !r.redirectUri.equals(redirect) : redirect != null && !REDIRECT_URI.equals(redirect)) {
                throw Fail.oauth(400, "invalid_grant", "redirect_uri does not match");
            }
            if (!Jose.pkceMatches(one(form, "code_verifier"), r.codeChallenge)) {
                throw Fail.oauth(400, "invalid_grant", "PKCE verification failed");
            }
            if (r.jkt != null && !r.jkt.equals(jkt)) {
                throw Fail.oauth(400, "invalid_dpop_proof", "the proof key is not the one bound to the code");
            }
            String target = resource != null ? resource : r.resources.get(0);
            if (!r.resources.contains(target)) throw Fail.oauth(400, "invalid_target", "the resource was not asked for");
            Grant grant = new Grant();
            grant.user = code.user;
            grant.clientId = clientId;
            grant.scope = r.scope;
            grant.jkt = jkt;
            grantsById.put(grant.id, grant);
            call.json(200, tokens(grant, target, code.user.workspaceIds()));
        } else if (grantType.equals("refresh_token")) {
            Grant grant = grantsByRefresh.get(required(form, "refresh_token"));
            if (grant == null || !grant.active) throw Fail.oauth(400, "invalid_grant", "the refresh token is unknown or revoked");
            if (!grant.clientId.equals(clientId)) throw Fail.oauth(400, "invalid_grant", "another client's token");
            if (!grant.jkt.equals(jkt)) throw Fail.oauth(400, "invalid_dpop_proof", "the proof key is not the one bound to the token");
            List<String> instances = grant.user.workspaceIds();
            String details = one(form, "authorization_details");
            if (details != null) instances = narrow(details, instances);
            call.json(200, tokens(grant, resource != null ? resource : server.apiOrigin, instances));
        } else {
            throw Fail.oauth(400, "unsupported_grant_type", grantType);
        }
    }

    static List<String> narrow(String details, List<String> granted) {
        List<String> chosen = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(details);
            for (int i = 0; i < array.length(); i++) {
                JSONObject d = array.getJSONObject(i);
                String id = d.optString("identifier", "");
                if (!"fenrazo_instance".equals(d.getString("type")) || !granted.contains(id)) {
                    throw Fail.oauth(400, "invalid_authorization_details", "not granted: " + d);
                }
                if (!chosen.contains(id)) chosen.add(id);
            }
        } catch (JSONException e) {
            throw Fail.oauth(400, "invalid_authorization_details", e.getMessage());
        }
        return chosen;
    }

    JSONObject tokens(Grant grant, String resource, List<String> instances) {
        grantsByRefresh.remove(grant.refreshToken);
        grant.refreshToken = Jose.randomId(32);
        grantsByRefresh.put(grant.refreshToken, grant);
        long now = Jose.millis() / 1000;
        try {
            JSONArray details = new JSONArray();
            for (String id : instances) details.put(obj("type", "fenrazo_instance", "identifier", id));
            JSONObject claims = new JSONObject().put("iss", server.issuerOrigin).put("sub", grant.user.sub)
                    .put("aud", resource.replaceAll("/+$", "")).put("client_id", grant.clientId).put("scope", grant.scope)
                    .put("iat", now).put("exp", now + tokenLife).put("jti", Jose.randomId(16)).put("sid", grant.id)
                    .put("cnf", obj("jkt", grant.jkt)).put("authorization_details", details);
            JSONObject id = new JSONObject().put("iss", server.issuerOrigin).put("sub", grant.user.sub)
                    .put("aud", grant.clientId).put("iat", now).put("exp", now + TOKEN_LIFE_S)
                    .put("email", grant.user.email).put("given_name", grant.user.firstName)
                    .put("family_name", grant.user.lastName);
            return new JSONObject().put("access_token", server.jose.jwt(claims)).put("token_type", "DPoP")
                    .put("expires_in", tokenLife).put("refresh_token", grant.refreshToken)
                    .put("scope", grant.scope).put("id_token", server.jose.jwt(id))
                    .put("authorization_details", details);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    void revoke(Call call) throws IOException {
        Map<String, List<String>> form = call.form();
        if (!CLIENT_ID.equals(one(form, "client_id"))) throw Fail.oauth(401, "invalid_client", "unknown client");
        String token = required(form, "token");
        Grant grant = grantsByRefresh.remove(token);
        if (grant != null) {
            grant.active = false;
        } else {
            JSONObject claims = server.jose.readJwt(token);
            if (claims != null) revokedTokens.add(claims.optString("jti"));
        }
        call.send(200, null, new byte[0]);
    }

    /** Checks a DPoP-bound access token for a resource (its origin) and its proof. */
    synchronized Principal authenticate(Call call, String audience) {
        String authorization = call.requestHeader("Authorization");
        if (authorization == null) throw Fail.unauthorized(null, "sign in first");
        if (!authorization.regionMatches(true, 0, "DPoP ", 0, 5)) {
            throw Fail.unauthorized("invalid_token", "the token is DPoP-bound");
        }
        String token = authorization.substring(5).trim();
        JSONObject claims = server.jose.readJwt(token);
        if (claims == null || !audience.equals(claims.optString("aud"))
                || claims.optLong("exp") < Jose.millis() / 1000) {
            throw Fail.unauthorized("invalid_token", "the token is invalid, expired or for another resource");
        }
        Grant grant = grantsById.get(claims.optString("sid"));
        if (grant == null || !grant.active || revokedTokens.contains(claims.optString("jti"))) {
            throw Fail.unauthorized("invalid_token", "the token was revoked");
        }
        String jkt;
        try {
            jkt = server.jose.checkProof(call.requestHeader("DPoP"), call.method, call.htu(audience), token);
        } catch (Jose.ProofError e) {
            throw Fail.unauthorized(e.error, e.getMessage());
        }
        JSONObject cnf = claims.optJSONObject("cnf");
        if (cnf == null || !jkt.equals(cnf.optString("jkt"))) throw Fail.unauthorized("invalid_token", "the proof key is not the token's");
        List<String> instances = new ArrayList<>();
        JSONArray details = claims.optJSONArray("authorization_details");
        for (int i = 0; details != null && i < details.length(); i++) {
            JSONObject d = details.optJSONObject(i);
            if (d != null && "fenrazo_instance".equals(d.optString("type"))) instances.add(d.optString("identifier"));
        }
        return new Principal(grant.user, instances);
    }

    void loginOptions(Call call) throws IOException {
        if (!CLIENT_ID.equals(call.query("client_id"))) throw Fail.oauth(400, "invalid_client", "unknown client");
        try {
            call.json(200, new JSONObject()
                    .put("providers", new JSONArray().put(obj("slug", "example-id", "name", "Example ID")))
                    .put("termsUrl", "https://127.0.0.1:" + StandInServer.ISSUER_PORT + "/legal/terms")
                    .put("privacyUrl", "https://127.0.0.1:" + StandInServer.ISSUER_PORT + "/legal/privacy"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    void instances(Call call) throws IOException {
        Principal who = authenticate(call, server.issuerOrigin);
        JSONArray out = new JSONArray();
        for (String[] w : who.user.workspaces) out.put(obj("id", w[0], "name", w[1]));
        call.json(200, out);
    }

    // ---- hooks --------------------------------------------------------------------------------

    /** Ends every session of a user: its refresh tokens and the access tokens issued under them are refused. */
    synchronized void endSessions(String email) {
        for (Grant g : grantsById.values()) if (g.user.email.equals(email)) g.active = false;
    }

    synchronized void leaveWorkspace(String email, String name) {
        users.get(email).workspaces.removeIf(w -> w[1].equals(name));
    }

    synchronized String lastCode(String email) {
        List<String> sent = mailbox.get(email.toLowerCase(Locale.ROOT));
        return sent == null || sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    synchronized String totpNow(String email) {
        User user = users.get(email.toLowerCase(Locale.ROOT));
        return user == null || user.totpSecret == null ? null : Jose.totp(user.totpSecret, Jose.totpStep());
    }

    synchronized JSONArray snapshot() throws JSONException {
        JSONArray out = new JSONArray();
        for (User u : users.values()) {
            JSONArray ws = new JSONArray();
            for (String[] w : u.workspaces) ws.put(obj("id", w[0], "name", w[1]));
            int grants = 0;
            for (Grant g : grantsById.values()) if (g.user == u && g.active) grants++;
            out.put(new JSONObject().put("sub", u.sub).put("email", u.email).put("firstName", u.firstName)
                    .put("lastName", u.lastName).put("workspaces", ws).put("activeGrants", grants));
        }
        return out;
    }

    static JSONObject obj(Object... pairs) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) o.put((String) pairs[i], pairs[i + 1] == null ? JSONObject.NULL : pairs[i + 1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }
}
