package h2;

import java.util.Map;

/** SaveableStateHolderImpl: d = savedStates, e = registries (key to h2.f_2). R8 merged slices of the runtime's own code into the app's classes; the real runtime does this work, and these members serve only those slices. */
public class e_2 {

    public final Map d;
    public final l0.m0_2 e = new l0.m0_2(6);

    public e_2(Map savedStates) {
        this.d = savedStates;
    }
}
