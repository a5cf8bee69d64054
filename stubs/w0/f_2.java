package w0;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in (renderer): Arrangement.HorizontalOrVertical under its Java name. */
public interface f_2 extends Arrangement.HorizontalOrVertical, c_2 {
}
