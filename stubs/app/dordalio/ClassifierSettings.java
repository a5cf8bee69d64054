/* Stand-in (renderer, compile-level): the platform-text-classifier settings foundation hands its classification helper, under the name app.dordalio.TextClassifierWrapper takes. */
package app.dordalio;

public final class ClassifierSettings {
}
