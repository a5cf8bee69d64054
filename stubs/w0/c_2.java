package w0;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in (renderer): Arrangement.Vertical under its Java name. */
public interface c_2 extends Arrangement.Vertical, layout.Spacing {
}
