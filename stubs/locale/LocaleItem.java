package locale;

import java.util.Locale;

/** compose-ui's text Locale under the name the app uses: one platform locale. */
public final class LocaleItem {
    public final Locale platformLocale;

    public LocaleItem(Locale platformLocale) {
        this.platformLocale = platformLocale;
    }
}
