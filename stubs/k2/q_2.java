package k2;

import androidx.compose.ui.Modifier;

/** Stand-in (renderer): Modifier under its Java name; every modifier of the stand-in is one. */
public interface q_2 extends Modifier {
    /** then */
    default q_2 c(q_2 other) {
        return (q_2) then(other);
    }
}
