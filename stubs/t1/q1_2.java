package t1;

/**
 * The Recomposer's runner block (runRecomposeAndApplyChanges' body) as an R8-merged slice of the
 * runtime's own code builds it: the recomposer it runs and its continuation. The runtime's own
 * Recomposer runs this itself, so this serves only that slice, which nothing in this build calls.
 */
public class q1_2 {

    public final r1_2 recomposer;
    public final Object completion;

    public q1_2(r1_2 recomposer, Object completion) {
        this.recomposer = recomposer;
        this.completion = completion;
    }
}
