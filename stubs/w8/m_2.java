/* commonmark's InlineParserImpl under its obfuscated name: the real class, extended. */
package w8;

import org.commonmark.internal.InlineParserImpl;
import org.commonmark.parser.InlineParserContext;

public final class m_2 extends InlineParserImpl {
    public m_2(InlineParserContext context) {
        super(context);
    }
}
