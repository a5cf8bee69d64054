/*
 * commonmark-ext-gfm-strikethrough's StrikethroughDelimiterProcessor under its obfuscated name:
 * the real one, extended (one or two tildes). The app's own copy, strikethrough.StrikethroughProcessor,
 * works on the invented node names.
 */
package t8;

import org.commonmark.ext.gfm.strikethrough.internal.StrikethroughDelimiterProcessor;

public final class a_2 extends StrikethroughDelimiterProcessor {
}
