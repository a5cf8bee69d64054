package e6;

import androidx.webkit.internal.ApiFeature;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * androidx.webkit's ApiFeature under its obfuscated name; hands on to the real feature: a is the public
 * feature name, a() isSupportedByFramework, b() isSupportedByWebView, c every feature.
 */
public final class c_2 implements d_2 {
    public static final Set<c_2> c;

    static {
        Set<c_2> all = new LinkedHashSet<>();
        l_2.a.getPublicFeatureName();
        for (ApiFeature feature : ApiFeature.values()) {
            all.add(new c_2(feature));
        }
        c = Collections.unmodifiableSet(all);
    }

    public final String a;
    public final ApiFeature feature;

    private c_2(ApiFeature feature) {
        this.feature = feature;
        this.a = feature.getPublicFeatureName();
    }

    public boolean a() {
        return feature.isSupportedByFramework();
    }

    public boolean b() {
        return feature.isSupportedByWebView();
    }
}
