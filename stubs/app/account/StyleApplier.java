/* Stand-in (renderer): a link's style over its range (kind 2), under the name the merged lambda builds. */
package app.account;

public class StyleApplier {
    public final lang.BooleanHolder applied;
    public final text.AnnotatedRange range;
    public final Object style;
    public final int kind;

    public StyleApplier(lang.BooleanHolder applied, text.AnnotatedRange range, Object style, int kind) {
        this.applied = applied;
        this.range = range;
        this.style = style;
        this.kind = kind;
    }
}
