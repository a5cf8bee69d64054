package app.format;

/**
 * Compose's one-axis velocity tracker (VelocityTracker1D) under the name the app uses: keeps the last 20
 * samples (position, time in ms) added to it.
 */
public final class LocaleFormatter {
    public final float[] positions = new float[20];
    public final long[] times = new long[20];
    public int index = -1;
    public int count;

    public void add(float position, long time) {
        index = (index + 1) % positions.length;
        positions[index] = position;
        times[index] = time;
        count = Math.min(count + 1, positions.length);
    }
}
