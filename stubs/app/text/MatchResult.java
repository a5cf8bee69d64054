/*
 * Invented name of kotlin.text.MatcherMatchResult: a p7.f_2, its obfuscated name; groups are the
 * match's groups (each as a Group, a group that did not take part as null).
 */
package app.text;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;

public final class MatchResult extends p7.f_2 {
    public final List<Group> groups;

    public MatchResult(Matcher matcher, CharSequence input) {
        super(matcher, input);
        this.groups = new AbstractList<Group>() {
            @Override
            public Group get(int index) {
                String value = match.group(index);
                return value == null ? null : new Group(value);
            }

            @Override
            public int size() {
                return match.groupCount() + 1;
            }
        };
    }
}
