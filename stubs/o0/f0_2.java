package o0;

/**
 * Stand-in (renderer, compile-level): an infinite transition's state under its Java name (what the frame loop of
 * SuspendStepCoroutine step 7 advances). The view renderer animates nothing, so none is made.
 */
public class f0_2 {
}
