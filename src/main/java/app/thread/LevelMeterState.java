package app.thread;

/**
 * The dictation level meter's recent levels (1 is the loudest), oldest first. push adds the newest; once SIZE are
 * kept, the oldest goes.
 */
public final class LevelMeterState {
    public static final int SIZE = 24;

    private final float[] levels = new float[SIZE];
    private int start;
    private int count;

    public void push(float level) {
        if (count < SIZE) {
            levels[(start + count) % SIZE] = level;
            count++;
        } else {
            levels[start] = level;
            start = (start + 1) % SIZE;
        }
    }

    public int size() {
        return count;
    }

    /** The i-th kept level, 0 the oldest. */
    public float get(int i) {
        return levels[(start + i) % SIZE];
    }
}
