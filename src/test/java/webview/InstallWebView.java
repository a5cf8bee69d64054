package webview;

import android.webkit.WebViewFactoryProvider;

import java.lang.reflect.Proxy;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

/**
 * Points the WebView's package class loader at the one holding the device stand-in
 * (webview.DeviceWebView), so androidx.webkit finds its support-library entry point, in each Robolectric
 * sandbox before the Application is made (Robolectric finds this plugin through META-INF/services).
 */
public final class InstallWebView implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        WebViewFactoryProvider shadowed = ReflectionHelpers.createDeepProxy(WebViewFactoryProvider.class);
        ClassLoader loader = DeviceWebView.class.getClassLoader();
        WebViewFactoryProvider provider = (WebViewFactoryProvider) Proxy.newProxyInstance(loader,
                new Class<?>[] {WebViewFactoryProvider.class},
                (proxy, method, args) -> "getWebViewClassLoader".equals(method.getName()) ? loader : method.invoke(shadowed, args));
        ReflectionHelpers.setStaticField(ShadowWebView.class, "webViewFactoryProvider", provider);
    }
}
