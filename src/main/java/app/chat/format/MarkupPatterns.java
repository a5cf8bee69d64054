package app.chat.format;

/** Placeholder markup patterns and the leading-word articles. */
public abstract class MarkupPatterns {
    /** A placeholder with two alternatives: {{key:first|second}}. */
    public static final h7.t_2 templatePattern = new h7.t_2("\\{\\{(\\w+):([^|}]*)\\|([^}]*)\\}\\}");

    /** A bare placeholder, optionally preceded by the article "il" or "dal". */
    public static final h7.t_2 placeholderPattern = new h7.t_2("(?<![A-Za-z0-9_])(il|dal) \\{\\{(\\w+)\\}\\}|\\{\\{(\\w+)\\}\\}");

    /** A leading 8 or 11 standing as a whole word. */
    public static final h7.t_2 leadingCountPattern = new h7.t_2("^(?:8|11)(?![A-Za-z0-9_])");

    /** A purely numeric label. */
    public static final h7.t_2 numericPattern = new h7.t_2("^[ \\t]*-?\\d+(?:\\.\\d+)?[ \\t]*$");

    /** The elided forms of the articles "il" and "dal". */
    public static final Object articleRules = t6.w_2.l(new s6.g_2("il", "l'"), new s6.g_2("dal", "dall'"));
}
