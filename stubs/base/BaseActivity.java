package base;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import result.ResultLauncher;
import state.StateRegistry;

/**
 * androidx.activity.ComponentActivity (served, unpacked from its AAR) under the name the app's screens
 * extend. The obfuscated getters hand on to the real ones: f() getViewModelStore, m()
 * getDefaultViewModelProviderFactory, l() getDefaultViewModelCreationExtras, o()/registerForResult
 * registerForActivityResult, backDispatcher() getOnBackPressedDispatcher, e() getActivityResultRegistry.
 */
public class BaseActivity extends l.i_2 implements z.h_2, w5.d_2 {

    /** ComponentActivity's saved-state controller, as the merged AppCompat constructor reads it. */
    public final Controller savedStateRegistryController = new Controller();

    public final ViewModelStore f() {
        return getViewModelStore();
    }

    public final ViewModelProvider.Factory m() {
        return getDefaultViewModelProviderFactory();
    }

    public final CreationExtras l() {
        return getDefaultViewModelCreationExtras();
    }

    public final ResultLauncher registerForResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return new ResultLauncher(registerForActivityResult(contract, callback));
    }

    public final z.g_2 o(ActivityResultContract contract, ActivityResultCallback callback) {
        return registerForResult(contract, callback);
    }

    public final OnBackPressedDispatcher backDispatcher() {
        return getOnBackPressedDispatcher();
    }

    @Override
    public final v.h_2 e() {
        return new v.h_2(getActivityResultRegistry());
    }

    /** Holds the activity's SavedStateRegistry under the field name the caller reads. */
    public final class Controller {
        public final StateRegistry registry = new StateRegistry(BaseActivity.this);
    }
}
