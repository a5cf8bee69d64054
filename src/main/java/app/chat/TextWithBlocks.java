/*
 * Holds a text string and a list of blocks, both passed to checkParameterNotNull, with Object's
 * identity equality and hashing.
 */
package app.chat;

import intrinsics.Equality;
import java.util.List;

public final class TextWithBlocks {
    public final List blocks;
    public final String text;

    public TextWithBlocks(String text, List blocks) {
        Equality.checkParameterNotNull("text", text);
        Equality.checkParameterNotNull("blocks", blocks);
        this.text = text;
        this.blocks = blocks;
    }
}
