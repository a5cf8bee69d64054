/* Invented name of Regex.findAll's next-match function (MatchResult::next), a g7.c_2. */
package app.text;

public final class NextMatchFunction implements g7.c_2 {
    public static final NextMatchFunction INSTANCE = new NextMatchFunction();

    private NextMatchFunction() {
    }

    @Override
    public Object g(Object match) {
        return ((RegexMatch) match).next();
    }
}
