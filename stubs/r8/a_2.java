/* org.commonmark.Extension under its obfuscated name (the element type of the extension list). */
package r8;

public interface a_2 extends org.commonmark.Extension {
}
