/* org.commonmark.parser.block.BlockParser under its obfuscated name: i is parseInlines. */
package c9;

import org.commonmark.parser.InlineParser;
import org.commonmark.parser.block.BlockParser;

public interface a_2 extends BlockParser {
    default void i(InlineParser inlineParser) {
        parseInlines(inlineParser);
    }
}
