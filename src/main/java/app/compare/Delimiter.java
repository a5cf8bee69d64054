/*
 * A delimiter: opening and closing characters, a depth and a comparison.
 */
package app.compare;

import app.inline.InlineContext;

public interface Delimiter {
    char openingChar();

    int depth();

    char closingChar();

    int compare(InlineContext context, InlineContext literal);
}
