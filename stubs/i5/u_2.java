package i5;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** emoji2's FontRequestEmojiCompatConfig under its obfuscated name: the real config over the loader's font request. */
public class u_2 extends FontRequestEmojiCompatConfig {
    public u_2(t_2 loader) {
        super(loader.context, loader.request.request);
    }
}
