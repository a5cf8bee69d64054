package t1;

/** androidx.compose.runtime.DisposableEffectResult: a = dispose. */
public interface x_2 extends androidx.compose.runtime.DisposableEffectResult {

    void a();

    @Override
    default void dispose() {
        a();
    }
}
