/* Stand-in: foundation's running-animation registry under an invented name: entries and requests, removed when done. */
package animation;

public class Registry {
    public final java.util.List<Object> items = new java.util.ArrayList<>();

    public void remove(Object item) {
        items.remove(item);
    }
}
