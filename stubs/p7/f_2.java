/*
 * kotlin.text.MatcherMatchResult under its obfuscated name. The real class is private to the
 * library, so this one reads the Matcher that has just matched the way the real one does: range
 * (start until end), groupValues (a; a missing group as "") and next (the following find). The
 * invented match names extend or implement it.
 */
package p7;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class f_2 implements app.text.RegexMatch, regex.RegexMatch {
    public final Matcher matcher;
    private final CharSequence input;
    protected final java.util.regex.MatchResult match;

    public f_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.match = matcher.toMatchResult();
    }

    /** The match found from index from in input, or null (Regex.find). */
    public static app.text.MatchResult find(java.util.regex.Pattern pattern, CharSequence input, int from) {
        Matcher matcher = pattern.matcher(input);
        return matcher.find(from) ? new app.text.MatchResult(matcher, input) : null;
    }

    /** groupValues. */
    public final app.text.GroupList a() {
        return groupValues();
    }

    @Override
    public final regex.GroupList groupValues() {
        List<String> values = new ArrayList<>();
        for (int i = 0; i <= match.groupCount(); i++) {
            String value = match.group(i);
            values.add(value == null ? "" : value);
        }
        return new regex.GroupList(values);
    }

    @Override
    public final m7.d_2 range() {
        return new m7.d_2(match.start(), match.end() - 1);
    }

    @Override
    public final app.text.MatchResult next() {
        int end = match.end();
        int nextIndex = end + (end == match.start() ? 1 : 0);
        return nextIndex <= input.length() ? find(matcher.pattern(), input, nextIndex) : null;
    }
}
