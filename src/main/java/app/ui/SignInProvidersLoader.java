/*
 * e builds a fresh instance through m with the same activity and kind, then runs p with s6.o_2.a,
 * so each call works on its own copy. Kind 0 fetches options over the network, parses the JSON
 * reply and turns it into a SignInOptions holding a terms link, a privacy link and provider
 * buttons. Any Throwable from any kind leaves p unchanged through sneakyThrow.
 */
package app.ui;

import ai.fenrazo.screens.SignInActivity;
import app.AppHelpers;
import app.oauth.AuthConfig;
import app.oauth.AuthRequest;
import auth.AuthException;
import auth.AuthManager;
import auth.StringPair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 0 fetches the sign-in options. Kinds 1 and 2 both start the sign-in port's in-app challenge.
 */
public final class SignInProvidersLoader extends z6.i_2 implements g7.e_2 {
    public final int kind;
    public final SignInActivity activity;

    public SignInProvidersLoader(SignInActivity activity, x6.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        x6.c_2 completion = (x6.c_2) p2;
        switch (this.kind) {
            case 0:
                return ((SignInProvidersLoader) m(p1, completion)).p(s6.o_2.a);
            case 1:
                return ((SignInProvidersLoader) m(p1, completion)).p(s6.o_2.a);
            default:
                return ((SignInProvidersLoader) m(p1, completion)).p(s6.o_2.a);
        }
    }

    @Override
    public final x6.c_2 m(Object p1, x6.c_2 completion) {
        // Kinds other than 0 and 1 become 2, which p treats the same as 1.
        switch (this.kind) {
            case 0:
                return new SignInProvidersLoader(activity, completion, 0);
            case 1:
                return new SignInProvidersLoader(activity, completion, 1);
            default:
                return new SignInProvidersLoader(activity, completion, 2);
        }
    }

    @Override
    public final Object p(Object p1) {
        try {
            switch (kind) {
                case 0: {
                    AppHelpers.throwIfFailed(p1);
                    AuthRequest client = (AuthRequest) ((AuthManager) SignInActivity.requirePort().primary).clientApi;
                    AuthConfig config = (AuthConfig) client.client;
                    // config.issuer is joined directly to the fixed path, so an issuer that ends
                    // in a slash yields a doubled slash.
                    String url = (String) config.issuer + "/v1/auth/login/options";
                    int i = 0;
                    a8.o_2 builder = new a8.o_2(0);
                    String privacyUrl = null;
                    builder.d(null, url);
                    // The URL goes through the a8.o_2 builder together with the client_id name and
                    // config.clientId, and fetchText reads the h field of the built value.
                    a8.o_2 query = builder.b().f();
                    query.a("client_id", (String) config.clientId);
                    String str = client.fetchText(query.b().h);
                    JSONObject response;
                    try {
                        response = new JSONObject(str);
                    } catch (JSONException e) {
                        // Unparsable text is reported as an AuthException with code
                        // "invalid_response" and the parser's message, not as a JSONException.
                        throw new AuthException("invalid_response", e.getMessage());
                    }
                    ArrayList arrayList = new ArrayList<>();
                    JSONArray optJSONArray = response.optJSONArray("providers");
                    // A missing or non-array providers key leaves the list empty rather than
                    // failing.
                    if (optJSONArray != null) {
                        for (; i < optJSONArray.length(); i++) {
                            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                            // Null, non-object or slug-less entries are skipped, and name falls
                            // back to slug, so {"slug":"x"} becomes the pair ("x", "x").
                            if (optJSONObject != null && optJSONObject.has("slug")) {
                                arrayList.add(new StringPair(optJSONObject.optString("slug"),
                                        optJSONObject.optString("name", optJSONObject.optString("slug"))));
                            }
                        }
                    }
                    List collections = Collections.unmodifiableList(arrayList);
                    // Only HTTPS links are passed on.
                    a8.p_2 terms = a8.p_2.g(response.optString("termsUrl", ""));
                    String termsUrl = terms != null && terms.i ? terms.h : null;
                    a8.p_2 privacy = a8.p_2.g(response.optString("privacyUrl", ""));
                    if (privacy != null && privacy.i) {
                        privacyUrl = privacy.h;
                    }
                    ArrayList buttons = new ArrayList<>();
                    // The buttons keep the provider order of the reply.
                    for (StringPair next : (List<StringPair>) collections) {
                        buttons.add(new ProviderButton(next.first, next.second));
                    }
                    return new SignInOptions(termsUrl, privacyUrl, buttons);
                }
                case 1: {
                    AppHelpers.throwIfFailed(p1);
                    return SignInActivity.requirePort().startChallenge();
                }
                default:
                    AppHelpers.throwIfFailed(p1);
                    return SignInActivity.requirePort().startChallenge();
            }
        } catch (Throwable th) {
            // The Throwable reaches the caller as its own type, checked ones included, without
            // wrapping.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
