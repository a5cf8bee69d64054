package app.oauth;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Serves several roles, chosen by the constructor (the slots are shared, so each role reads the names
 * its own constructor or writer fills):
 * <ul>
 * <li>{@code new AuthConfig()}: the sign-in settings read from the manifest (issuer, clientId,
 * redirectUri, target, scope), or the issuer's metadata (baseUrl the authorization endpoint, clientId
 * the pushed-request endpoint, headers the token endpoint, challengeEndpoint, revocationEndpoint);</li>
 * <li>{@code new AuthConfig(0)}: the builder of an HTTP request (okhttp's Request.Builder): clientId the
 * url, baseUrl the method, headers the header builder, challengeEndpoint the body, revocationEndpoint the
 * tags; {@link #build()} gives the request;</li>
 * <li>{@code new AuthConfig()} in the web shell: the bridge builder (instanceState, plugins, pluginInstances,
 * webViewListeners, activity), which MainActivity fills before it builds the bridge;</li>
 * <li>{@code new AuthConfig(viewModelClass, storeProducer, factoryProducer, extrasProducer)}: a screen's
 * view model, made on first {@link #getValue()} (androidx's ViewModelLazy).</li>
 * </ul>
 */
public final class AuthConfig {
    public Object issuer;
    public Object clientId;
    public Object redirectUri;
    public Object target;
    public Object scope;
    public Object baseUrl;
    public Object headers;
    public Object challengeEndpoint;
    public Object revocationEndpoint;
    public ViewModelLazy<ViewModel> viewModel;
    public Object instanceState;
    public Object plugins;
    public Object pluginInstances;
    public Object webViewListeners;
    public Object activity;
    /** The merged counter role (app.layout.LambdaDispatcher kind 1 reads it as an e2.a_2). */
    public Object counter;

    public AuthConfig() {
    }

    public AuthConfig(int kind) {
        baseUrl = "GET";
        headers = new ListBuilder(kind);
        revocationEndpoint = new LinkedHashMap<Class<?>, Object>();
    }

    @SuppressWarnings("unchecked")
    public AuthConfig(Object viewModelClass, Object storeProducer, Object factoryProducer, Object extrasProducer) {
        viewModel = new ViewModelLazy<>((KClass<ViewModel>) viewModelClass, (Function0) storeProducer,
                (Function0) factoryProducer, (Function0) extrasProducer);
    }

    /** The view model, made by the screen's factory on first use and kept by its store. */
    public Object getValue() {
        return viewModel.getValue();
    }

    public AuthConfig url(String url) {
        clientId = new ConnectionState(okhttp3.HttpUrl.get(url));
        return this;
    }

    /** Sets the header, replacing any value it had. */
    public AuthConfig header(String name, String value) {
        ((ListBuilder) headers).set(name, value);
        return this;
    }

    public AuthConfig method(String method, HeaderUtils body) {
        baseUrl = method;
        challengeEndpoint = body;
        return this;
    }

    @SuppressWarnings("unchecked")
    public AuthRequest build() {
        if (clientId == null) throw new IllegalStateException("url == null");
        return new AuthRequest((ConnectionState) clientId, (String) baseUrl, ((ListBuilder) headers).build(),
                (HeaderUtils) challengeEndpoint, (Map<Class<?>, ? extends Object>) revocationEndpoint);
    }
}
