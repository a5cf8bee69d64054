/*
 * Holds a web URL as a UsageState. Instances are equal by k.b on url, hashed by the url string and
 * printed as Web(url=…).
 */
package app.ui;

import c3.a_2;
import h7.k;

public final class WebUrl implements UsageState {
    public final String url;

    public WebUrl(String url) {
        k.f("url", url);
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WebUrl) {
                WebUrl webUrl = (WebUrl) o;
                if (k.b(this.url, webUrl.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return a_2.j("Web(url=", this.url, ")");
    }
}
