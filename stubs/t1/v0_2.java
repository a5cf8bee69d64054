package t1;

/** androidx.compose.runtime.MutableState as the app's code uses it: getValue/setValue (see t1.g2_2). */
public interface v0_2 extends g2_2 {

    void setValue(Object value);
}
