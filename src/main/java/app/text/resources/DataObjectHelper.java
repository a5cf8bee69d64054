package app.text.resources;

/**
 * util.DataObjectHelper under the name this package's merged lambdas read, with the two outlined tails they call:
 * a command's log line closing after its last value, and the end of a draw scope's transform.
 */
public class DataObjectHelper extends util.DataObjectHelper {
    /** Appends value and the closing character and gives the whole line. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Ends a transform begun with the canvas saved: restores the canvas and the draw size saved with it. */
    public static void restore(ObjectHolder holder, long savedSize) {
        holder.getCanvas().restore();
        holder.setTimestamp(savedSize);
    }
}
