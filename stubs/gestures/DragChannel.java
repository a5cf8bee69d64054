/* Stand-in (renderer): the channel a draggable node sends its deltas to, under an invented name. */
package gestures;

public class DragChannel {
    public final java.util.List<Object> sent = new java.util.ArrayList<>();

    public static void send(DragChannel channel, Object delta) {
        channel.sent.add(delta);
    }
}
