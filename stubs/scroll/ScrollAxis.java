package scroll;

/** A value that can change while it is observed (the axis a change check compares). */
public interface ScrollAxis {
    Object getValue();
}
