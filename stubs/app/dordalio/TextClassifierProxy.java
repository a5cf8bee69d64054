/* Stand-in (renderer, compile-level): foundation's text-classification helper interface under the name the R8-merged app.dordalio.TextClassifierWrapper implements. */
package app.dordalio;

public interface TextClassifierProxy {
}
