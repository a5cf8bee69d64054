/* commonmark's Definitions (link reference definitions) under its obfuscated name: the real class, extended. */
package app.chat;

public final class d0_2 extends org.commonmark.internal.Definitions {
}
