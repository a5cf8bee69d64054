/*
 * Converts a ProfileState into a string-keyed map of seven settings, and splits comma-separated
 * text back into a list of trimmed, non-empty parts. docFormats is a fixed four-element list of
 * format codes.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import checks.Equality;

import collections.CollectionSizes;
import collections.Joining;
import collections.MapFactory;

import core.KeyValue;

import lists.ListFactory;

import text.Text;

public abstract class ProfileMapper {
    public static final List docFormats = ListFactory.of(new String[]{"", "md", "pdf", "docx"});

    public static Map toSettingsMap(ProfileState state) {
        Equality.checkParameter("s", state);
        KeyValue[] entries = new KeyValue[7];
        // First name, last name and email are trimmed. Language, timezone and doc format pass
        // through unchanged, and the read-only paths are joined with commas into one string.
        entries[0] = new KeyValue("firstName", Text.trim(state.firstName).toString());
        entries[1] = new KeyValue("lastName", Text.trim(state.lastName).toString());
        entries[2] = new KeyValue("email", Text.trim(state.email).toString());
        entries[3] = new KeyValue("responseLanguage", state.responseLanguage);
        entries[4] = new KeyValue("timezone", state.timezone);
        entries[5] = new KeyValue("preferredDocFormat", state.preferredDocFormat);
        entries[6] = new KeyValue("readonlyPaths", Joining.join(state.readonlyPaths, ",", null, null, null, 62));
        return MapFactory.of(entries);
    }

    public static ArrayList splitNonBlank(String value) {
        Iterable parts = Text.split(value, new String[]{","});
        ArrayList trimmed = new ArrayList<>(CollectionSizes.sizeOrDefault(parts));
        for (String part : (Iterable<String>) parts) {
            trimmed.add(Text.trim(part).toString());
        }
        // Blank parts are dropped after trimming. For example, " a, ,b" splits into " a", " " and
        // "b", trims to "a", "" and "b", and returns ["a", "b"].
        ArrayList nonBlank = new ArrayList<>();
        int size = trimmed.size();
        int i = 0;
        while (i < size) {
            Object element = trimmed.get(i);
            i++;
            if (((String) element).length() > 0) {
                nonBlank.add(element);
            }
        }
        return nonBlank;
    }
}
