/* commonmark's default InlineParserFactory under its obfuscated name: makes the real InlineParserImpl. */
package app.text.resources;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.parser.InlineParser;
import org.commonmark.parser.InlineParserContext;
import org.commonmark.parser.InlineParserFactory;

public final class n0_2 implements InlineParserFactory {
    @Override
    public InlineParser create(InlineParserContext context) {
        return new InlineParserImpl(context);
    }
}
