/* Invented name of kotlin.ranges.IntProgression: an m7.b_2, its obfuscated name, whose iterator is a ProgressionIterator. */
package ranges;

public class Progression extends m7.b_2 {
    public Progression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public ProgressionIterator iterator() {
        return new ProgressionIterator(super.iterator());
    }
}
