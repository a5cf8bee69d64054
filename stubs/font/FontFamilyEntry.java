package font;

import androidx.core.content.res.FontResourcesParserCompat;

/** androidx.core's FontResourcesParserCompat.FamilyResourceEntry under the name the app uses (the parsed family). */
public final class FontFamilyEntry {
    public final FontResourcesParserCompat.FamilyResourceEntry entry;

    public FontFamilyEntry(FontResourcesParserCompat.FamilyResourceEntry entry) {
        this.entry = entry;
    }
}
