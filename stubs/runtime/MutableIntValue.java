package runtime;

/** androidx.compose.runtime.MutableIntState under an invented name. */
public interface MutableIntValue {

    int getIntValue();
}
