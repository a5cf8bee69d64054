package t1;

import java.util.ArrayList;

/** androidx.compose.runtime.Pending: a = keyInfos. It stands only for R8-merged slices of the runtime's own code that the app's classes carry; the real runtime does this work, so these members are only read there. */
public class h0_2 {

    public final ArrayList a;

    public h0_2(ArrayList keyInfos) {
        this.a = keyInfos;
    }
}
