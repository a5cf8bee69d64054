/*
 * Stand-in (renderer, compile-level): a foundation node that emits interaction events with a composition local's current
 * value, under an invented name: events its emitter. The view renderer attaches no nodes; only R8-merged slices
 * (LambdaDispatch kind 10) read it.
 */
package chat;

public class ChatRoom extends k2.p_2 {
    public Emitter events;

    public interface Emitter {
        void emit(messages.ChatEvent event, Object localValue);
    }
}
