package o1;

/**
 * Stand-in (renderer, compile-level): foundation's SelectionRegistrarImpl under its Java name: c the selectables by
 * id, k_2 the subselections. Only R8-merged slices (SuspendStepCoroutine step 8) read it.
 */
public class f0_2 {
    public final l0.c0_2 c = new l0.c0_2();
    public androidx.compose.runtime.MutableState k_2;
}
