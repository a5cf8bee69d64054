package s0;

/**
 * Stand-in (renderer, compile-level): a class R8 merged under one Java name, as its R8-merged slices read it: a
 * draggable's drag loop state (app.account.TaskCoroutine selector 11: a_3 the scrolling logic, e the velocity
 * tracker, f the channel of drag events; e(channel) takes a waiting event, if any) and a host that shows messages
 * one at a time (app.ui.SuspendStepCoroutine kind 15: f the channel of messages, g the one showing, c shows one).
 * The view renderer's views scroll and show their messages themselves, so none is made.
 */
public class u3_2 {
    public f3_2 a_3;
    public e.i_2 e;
    public t7.g_2 f;
    public Object g;

    public static s3_2 e(t7.g_2 channel) {
        throw new UnsupportedOperationException("the view renderer's views scroll themselves");
    }

    public static Object c(u3_2 host, f3_2 visuals, s3_2 message, x6.c_2 continuation) {
        throw new UnsupportedOperationException("the view renderer shows its messages itself");
    }
}
