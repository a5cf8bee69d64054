/*
 * Drives a step-by-step authorization challenge against the token configuration's challenge
 * endpoint and remembers its progress between calls. The first submitChallenge call sends the PKCE
 * challenge, scope, state and one resource per target. A 403 insufficient_authorization answer
 * stores an auth_session, and later steps send that session instead. A code answer, a web
 * redirect, an invalid session or a denial sets challengeEnded, after which every submit throws
 * challenge_ended. exchangeCode then trades a code answer for tokens using the same PKCE verifier.
 */
package auth;

import checks.Equality;


import http.HttpResponse;

import app.oauth.AuthConfig;
import app.oauth.AuthRequest;
import app.oauth.FormBody;
import app.oauth.UrlBuilder;

import app.tokens.ChallengeResult;
import app.tokens.TokenResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * One step-by-step authorization flow: keeps the session handle between steps and whether the flow
 * has ended.
 */
public final class AuthChallenge {

    public final AuthRequest authClient;
    public final AuthConfig clientConfig;
    public final AuthConfig tokenConfig;
    public final Verifier pkce;
    public final String state;

    /**
     * Null until the server first answers insufficient_authorization; once set, every later step
     * sends it in place of the PKCE, scope, state and resource parameters.
     */
    public String authSession;
    /**
     * Set by a 200 code answer, a redirect_to_web answer, or an invalid_session or access_denied
     * error; submitChallenge checks it before posting.
     */
    public boolean challengeEnded;

    public AuthChallenge(
            AuthRequest authClient,
            AuthConfig clientConfig,
            AuthConfig tokenConfig,
            Verifier pkce,
            String state) {
        this.authClient = authClient;
        this.clientConfig = clientConfig;
        this.tokenConfig = tokenConfig;
        this.pkce = pkce;
        this.state = state;
    }

    /** Exchanges the code of a code answer under this flow's PKCE verifier. */
    public TokenResult exchangeCode(ChallengeResult answered)
            throws IOException, AuthException {
        // Only status 1 results carry a code; submitChallenge builds them from a 200 answer, while
        // 2 means another step is needed and 3 a web redirect.
        if (answered.status != 1) {
            throw new AuthException("invalid_state", "not a code answer");
        }
        // The verifier value must pair with the challenge sent in the first step, so the same
        // Verifier instance has to serve both calls.
        return authClient.exchangeCode((String) answered.authorizationCode, pkce.value, null);
    }

    /** A map holding a single entry. */
    public static LinkedHashMap<String, String> singleEntryMap(String k, String v) {
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        m.put(k, v);
        return m;
    }

    /** Posts one challenge step with the given values and returns the server's answer. */
    public ChallengeResult submitChallenge(
            String grantType, LinkedHashMap<String, String> parameters)
            throws IOException, AuthException {
        String currentClientId = (String) clientConfig.clientId;
        // Once the flow has ended, no further step is posted; grantType travels as the error
        // detail.
        if (challengeEnded) throw new AuthException("challenge_ended", grantType);

        app.auth.AuthManager form = new app.auth.AuthManager(3);
        form.addQueryParam("client_id", currentClientId);
        form.addQueryParam("response_type", "code");
        if (authSession == null) {
            // No session yet: send the PKCE challenge, scope, state and resources.
            form.addQueryParam("code_challenge", pkce.challenge);
            form.addQueryParam("code_challenge_method", "S256");
            form.addQueryParam("scope", (String) clientConfig.scope);
            form.addQueryParam("state", state);
            for (String t : (List<String>) clientConfig.target) form.addQueryParam("resource", t);
        } else {
            form.addQueryParam("auth_session", authSession);
        }
        form.addQueryParam("step", grantType);
        for (Map.Entry<String, String> e : parameters.entrySet()) {
            form.addQueryParam(e.getKey(), e.getValue());
        }

        HttpResponse response =
                authClient.postWithDpop(
                        (String) tokenConfig.challengeEndpoint,
                        new FormBody((ArrayList) form.primary, (ArrayList) form.secondary));
        var body = (JSONObject) response.body;
        int status = response.statusCode;
        // A missing error field becomes the empty string, so the comparisons below never see null.
        String error = body.optString("error", "");

        if (status == 200) {
            String code = body.optString("authorization_code", "");
            if (code.isEmpty())
                throw new AuthException("invalid_response", "no authorization_code");
            challengeEnded = true;
            return new ChallengeResult(1, code, body, null);
        }

        // The flow stays open: storing the new session switches the next call from the PKCE
        // parameters to auth_session.
        if (status == 403 && "insufficient_authorization".equals(error)) {
            String session = body.optString("auth_session", "");
            if (session.isEmpty()) throw new AuthException("invalid_response", "no auth_session");
            authSession = session;
            return new ChallengeResult(2, null, body, null);
        }

        if (status == 403 && "redirect_to_web".equals(error)) {
            challengeEnded = true;
            String uri = body.optString("request_uri", "");
            String redirect;
            if (uri.isEmpty()) {
                // Without a request_uri the flow still ends, but the result carries no redirect.
                redirect = null;
            } else {
                // The redirect is the issuer URL with client_id and request_uri appended as query
                // parameters, so the browser can continue the same request.
                String issuer = (String) tokenConfig.baseUrl;
                Equality.checkNotNullParameter("<this>", issuer);
                UrlBuilder parser = new UrlBuilder(0);
                parser.parse(null, issuer);
                UrlBuilder builder = parser.build().newBuilder();
                builder.addQueryParameter("client_id", currentClientId);
                builder.addQueryParameter("request_uri", uri);
                redirect = builder.build().url;
            }
            return new ChallengeResult(3, null, body, redirect);
        }

        // An invalid session or a denial ends the flow.
        if ("invalid_session".equals(error) || "access_denied".equals(error)) {
            challengeEnded = true;
        }

        // A 429 throws rate_limited, after the check above may already have ended the flow.
        if (status == 429) {
            throw new AuthException("rate_limited", (String) response.detail);
        }
        if ("access_denied".equals(error)) {
            String reason = body.optString("reason", "");
            throw new AuthException("access_denied", reason == null || reason.isEmpty() ? null : reason);
        }
        // Every other status or error is turned into an exception by AuthRequest.parseError.
        throw AuthRequest.parseError(status, body);
    }
}
