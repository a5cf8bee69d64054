/* Stand-in (renderer, compile-level): a consumable input notification under an invented name: its target, consume(). */
package notices;

public class Notification {
    public final Object target;
    public boolean consumed;

    public Notification(Object target) {
        this.target = target;
    }

    public void consume() {
        consumed = true;
    }
}
