package webview;

import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Device stand-in for the WebView package's support-library side, which Robolectric's WebView lacks: it
 * reports the features WEB_MESSAGE_LISTENER and DOCUMENT_START_SCRIPT, and keeps, per web view, the
 * document-start scripts and the message listeners the app adds. As Robolectric runs no script, a run
 * or test plays the page: postMessage delivers a page's message to a listener as the WebView would (on
 * the calling thread, with the page's origin), and replies lists what the app posted back to that page
 * object.
 */
public final class DeviceWebView {
    private static final Map<WebView, DeviceWebView> VIEWS = Collections.synchronizedMap(new WeakHashMap<>());

    private final List<String> startScripts = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Listener> listeners = Collections.synchronizedMap(new LinkedHashMap<>());

    private static final class Listener {
        final String[] allowedOriginRules;
        final WebMessageListenerBoundaryInterface listener;
        final Reply reply = new Reply();

        Listener(String[] allowedOriginRules, WebMessageListenerBoundaryInterface listener) {
            this.allowedOriginRules = allowedOriginRules;
            this.listener = listener;
        }
    }

    /** The page object's reply channel: what the app posts goes to the page (kept in order). */
    public static final class Reply {
        final List<String> posted = Collections.synchronizedList(new ArrayList<>());
        private Object peer;

        public void postMessage(String message) {
            posted.add(message);
        }

        public void postMessageWithPayload(InvocationHandler payload) {
            throw new UnsupportedOperationException("payload messages are not supported");
        }

        public synchronized Object getOrCreatePeer(Callable<Object> creator) throws Exception {
            if (peer == null) {
                peer = creator.call();
            }
            return peer;
        }
    }

    /** One message from the page. */
    public static final class Message {
        private final String data;

        Message(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public InvocationHandler getMessagePayload() {
            throw new UnsupportedOperationException("payload messages are not supported");
        }

        public InvocationHandler[] getPorts() {
            return new InvocationHandler[0];
        }

        public String[] getSupportedFeatures() {
            return new String[0];
        }
    }

    /**
     * The boundary side of a delegate: each boundary-interface call goes to the delegate's public method
     * of that name and arity; a method it lacks answers null (or false, or zero).
     */
    public static InvocationHandler handlerFor(Object delegate) {
        return (proxy, method, args) -> {
            for (Method candidate : delegate.getClass().getMethods()) {
                if (candidate.getName().equals(method.getName()) && candidate.getParameterCount() == method.getParameterCount()) {
                    try {
                        return candidate.invoke(delegate, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            Class<?> type = method.getReturnType();
            return type == boolean.class ? Boolean.FALSE : type.isPrimitive() && type != void.class ? 0 : null;
        };
    }

    static DeviceWebView of(WebView view) {
        synchronized (VIEWS) {
            return VIEWS.computeIfAbsent(view, v -> new DeviceWebView());
        }
    }

    /** The document-start scripts added to the web view, in order. */
    public static List<String> startScripts(WebView view) {
        return new ArrayList<>(of(view).startScripts);
    }

    /**
     * The page at origin posts data to the page object named jsObjectName, as the WebView would deliver
     * it. False when the web view has no such object for that origin.
     */
    public static boolean postMessage(WebView view, String jsObjectName, String origin, boolean isMainFrame, String data) {
        Listener listener = of(view).listeners.get(jsObjectName);
        if (listener == null || !allowed(listener.allowedOriginRules, origin)) {
            return false;
        }
        listener.listener.onPostMessage(view,
                handlerFor(new Message(data)),
                Uri.parse(origin), isMainFrame,
                handlerFor(listener.reply));
        return true;
    }

    /** What the app posted back through the page object named jsObjectName, oldest first. */
    public static List<String> replies(WebView view, String jsObjectName) {
        Listener listener = of(view).listeners.get(jsObjectName);
        return listener == null ? Collections.emptyList() : new ArrayList<>(listener.reply.posted);
    }

    private static boolean allowed(String[] rules, String origin) {
        for (String rule : rules) {
            if ("*".equals(rule) || rule.equals(origin)) {
                return true;
            }
        }
        return false;
    }

    /** The WebView package's provider factory, as androidx.webkit's boundary interface calls it. */
    public static final class Factory {
        public String[] getSupportedFeatures() {
            return new String[] {"WEB_MESSAGE_LISTENER", "DOCUMENT_START_SCRIPT:1"};
        }

        public InvocationHandler createWebView(WebView view) {
            return handlerFor(new Provider(of(view)));
        }

        public InvocationHandler getWebkitToCompatConverter() {
            return null;
        }

        public InvocationHandler getStatics() {
            return null;
        }
    }

    /** One web view's provider: its page objects and document-start scripts. */
    public static final class Provider {
        private final DeviceWebView view;

        Provider(DeviceWebView view) {
            this.view = view;
        }

        public void addWebMessageListener(String jsObjectName, String[] allowedOriginRules, InvocationHandler listener) {
            view.listeners.put(jsObjectName, new Listener(allowedOriginRules.clone(),
                    BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageListenerBoundaryInterface.class, listener)));
        }

        public void removeWebMessageListener(String jsObjectName) {
            view.listeners.remove(jsObjectName);
        }

        public InvocationHandler addDocumentStartJavaScript(String script, String[] allowedOriginRules) {
            view.startScripts.add(script);
            return handlerFor(new ScriptHandler(view, script));
        }
    }

    /** Removes its document-start script. */
    public static final class ScriptHandler {
        private final DeviceWebView view;
        private final String script;

        ScriptHandler(DeviceWebView view, String script) {
            this.view = view;
            this.script = script;
        }

        public void remove() {
            view.startScripts.remove(script);
        }
    }
}
