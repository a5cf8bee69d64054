package state;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

/**
 * androidx.savedstate.SavedStateRegistry of an owner, read lazily: the owner's registry exists from its
 * constructor on, which is where the merged AppCompat code registers its provider.
 */
public final class StateRegistry {
    public final SavedStateRegistryOwner owner;

    public StateRegistry(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    public final void registerSavedStateProvider(String key, SavedStateRegistry.SavedStateProvider provider) {
        owner.getSavedStateRegistry().registerSavedStateProvider(key, provider);
    }
}
