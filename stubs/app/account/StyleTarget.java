/* Stand-in (renderer): the text styles' builder a link adds its style to, under the name the merged lambda reads. */
package app.account;

public class StyleTarget {
    public final Builder builder = new Builder();
    public Object result;

    /** The styles added, in order. */
    public static class Builder {
        public final java.util.List<Object> styles = new java.util.ArrayList<>();

        public Object addStyle(Object style) {
            styles.add(style);
            return style;
        }
    }
}
