package emoji;

import support.FlatTable;

/**
 * emoji2's TypefaceEmojiRasterizer (one emoji of the font's metadata) under the name the app uses. status is its
 * has-glyph cache (0 unknown, 1 absent, 2 present; bit 4 marks an exclusion); metadata() is its flatbuffer item
 * (field 6: emoji style, field 8: the SDK level that added it).
 */
public class GlyphInfo {
    public volatile int status;
    private final FlatTable item;

    public GlyphInfo(FlatTable item) {
        this.item = item;
    }

    public FlatTable metadata() {
        return item;
    }

    /** True when the metadata marks the emoji as drawn in emoji style by default. */
    public boolean isDefaultEmoji() {
        int offset = item.fieldOffset(6);
        return offset != 0 && ((java.nio.ByteBuffer) item.buffer).get(offset + item.position) != 0;
    }
}
