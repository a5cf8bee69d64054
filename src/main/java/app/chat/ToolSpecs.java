/*
 * Holds one static map, built at class load, whose three entries each pair a name with a list of
 * one or two strings.
 */
package app.chat;

import app.util.Collections2;
import app.util.LocalizedString;
import app.util.MapBuilder;

public abstract class ToolSpecs {
    public static final Object specs = MapBuilder.mapOf(new LocalizedString("web_search", Collections2.listOf("query", "queries")), new LocalizedString("Skill", Collections2.singletonList("name")), new LocalizedString("TaskOutput", Collections2.singletonList("block")));
}
