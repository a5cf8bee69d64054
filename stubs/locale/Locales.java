package locale;

import java.util.Collections;
import java.util.List;

/** compose-ui's LocaleList under the name the app uses: the locales in preference order. */
public final class Locales {
    public final List<LocaleItem> localeList;

    public Locales(List<LocaleItem> localeList) {
        this.localeList = Collections.unmodifiableList(localeList);
    }
}
