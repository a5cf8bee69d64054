/* Stand-in (renderer, compile-level): where a text field's input events go under an invented name: send on a channel. */
package semantics;

public interface EventSink {
    void send(cursor.EventChannel channel, Object event);
}
