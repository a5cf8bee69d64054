package h2;

import java.util.Map;

/** SaveableStateHolderImpl.RegistryHolder: d = the registry's performSave. R8 merged slices of the runtime's own code into the app's classes; the real runtime does this work, and these members serve only those slices. */
public class f_2 {

    public final androidx.compose.runtime.saveable.SaveableStateRegistry registry;

    public f_2(androidx.compose.runtime.saveable.SaveableStateRegistry registry) {
        this.registry = registry;
    }

    /** canBeSaved: whether the registry can keep the value in a Bundle. */
    public boolean c(Object value) {
        return registry.canBeSaved(value);
    }

    public final Map d() {
        return registry.performSave();
    }
}
