package t1;

import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

/**
 * androidx.compose.runtime.StaticProvidableCompositionLocal (staticCompositionLocalOf): a provided
 * value is held as it is; a change recomposes everything below the provider. a = provides.
 */
public class h2_2<T> extends s_2<T> {

    public h2_2(Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime(T value) {
        return new ProvidedValue<>(this, value, value == null, null, null, null, false);
    }
}
