package observe;

import java.util.concurrent.CopyOnWriteArrayList;

/** Something observed: how many subscribe to it, and its observers. */
public class Observable {
    public int subscriberCount;
    public final Observers observers = new Observers();

    /** The observer list; snapshot gives the observers at the time of the call. */
    public static final class Observers {
        private final CopyOnWriteArrayList<Object> list = new CopyOnWriteArrayList<>();

        public Object[] snapshot() {
            return list.toArray();
        }
    }
}
