/* Stand-in (renderer, compile-level): ui's GraphicsContext under an invented name; the view renderer draws with Android views and makes no graphics layers. */
package platform;

public final class Environment {
}
