package tabs;

import android.content.Intent;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * androidx.browser's CustomTabsIntent.Builder under the name the app uses; hands on to the real builder.
 * The extras the caller puts on intent go onto the built intent.
 */
public final class TabsBuilder {
    public final int kind;
    public final Intent intent = new Intent();
    public final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

    public TabsBuilder(int kind) {
        this.kind = kind;
    }

    public CustomTabsIntent build() {
        CustomTabsIntent built = builder.build();
        built.intent.putExtras(intent);
        return built;
    }
}
