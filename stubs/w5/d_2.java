package w5;

import androidx.savedstate.SavedStateRegistryOwner;

/** androidx.savedstate.SavedStateRegistryOwner under its obfuscated name. */
public interface d_2 extends androidx.lifecycle.v_2, SavedStateRegistryOwner {
}
