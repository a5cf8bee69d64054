package app.flow;

/**
 * What PrefetchLambda runs: four suspending operations, each taking its continuation as the compiled form of a
 * suspend call does.
 */
public interface PrefetchSource {
    Object fetchFirst(x6.c_2 completion);

    Object fetchSecond(x6.c_2 completion);

    Object fetchThird(x6.c_2 completion);

    Object fetchFourth(x6.c_2 completion);
}
