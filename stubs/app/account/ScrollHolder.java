package app.account;

/** Stand-in (renderer, compile-level): a fling's velocity holder under the name an R8-merged slice reads it (LambdaDispatcher kind 9). */
public class ScrollHolder {
    public final Target target;

    public ScrollHolder(Target target) {
        this.target = target;
    }

    public interface Target {
        void update(long timestamp, app.dordalio.Priority priority);
    }
}
