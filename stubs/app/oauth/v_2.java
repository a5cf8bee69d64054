/* commonmark's InlineParserContextImpl under its obfuscated name: the real class, extended. */
package app.oauth;

import java.util.List;
import java.util.Set;

import org.commonmark.internal.Definitions;
import org.commonmark.internal.InlineParserContextImpl;

public final class v_2 extends InlineParserContextImpl {
    public v_2(List inlineContentParserFactories, List delimiterProcessors, List linkProcessors, Set linkMarkers, Definitions definitions) {
        super(inlineContentParserFactories, delimiterProcessors, linkProcessors, linkMarkers, definitions);
    }
}
