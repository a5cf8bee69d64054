package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The runtime facades (t1.p_2) under an invented name: initValue/setNode/set = Updater.set (y),
 * update/setKeyHash = Updater.reconcile (u), updateFlags/updateChangedFlags/changedFlags/key =
 * updateChangedFlags (A), rememberState/mutableStateOf = mutableStateOf (r), rememberDensity =
 * rememberUpdatedState (w), rememberEffect = DisposableEffect(key, effect), currentHash =
 * currentCompositeKeyHash, rememberCoroutineScope = the scope rememberCoroutineScope remembers.
 */
public class ComposeRemember extends t1.p_2 {

    protected ComposeRemember() {
    }

    public static void initValue(Function2 block, Object value, Composer composer) {
        y(block, value, composer);
    }

    public static void setNode(Function2 block, Object value, Composer composer) {
        y(block, value, composer);
    }

    public static void set(Function2 block, Object value, Composer composer) {
        y(block, value, composer);
    }

    public static void update(Composer composer, Function1 block) {
        u(composer, block);
    }

    public static void setKeyHash(Composer composer, Function1 block) {
        u(composer, block);
    }

    public static int updateFlags(int flags) {
        return A(flags);
    }

    public static int updateChangedFlags(int flags) {
        return A(flags);
    }

    public static int changedFlags(int flags) {
        return A(flags);
    }

    public static int key(int flags) {
        return A(flags);
    }

    public static Density rememberState(Object value) {
        return (Density) r(value);
    }

    public static Density mutableStateOf(Object value) {
        return (Density) r(value);
    }

    public static Density rememberDensity(Object value, Composer composer) {
        return (Density) w(value, composer);
    }

    public static int currentHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /**
     * Unlike Compose's rememberCoroutineScope, nothing is remembered here: each call makes a new
     * scope from the composer, and no remembered observer cancels that scope when the caller
     * leaves the composition.
     */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** DisposableEffect(key, effect) */
    public static void rememberEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object impl = composer.rememberedValue();
        if (changed || impl == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new t1.w_2(effect));
        }
    }
}
