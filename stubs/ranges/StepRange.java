/* Invented name of kotlin.ranges.IntProgression (first, last, step), made as a Progression. */
package ranges;

public final class StepRange extends Progression {
    public StepRange(int first, int last, int step) {
        super(first, last, step);
    }
}
