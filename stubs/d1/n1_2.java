package d1;

import androidx.compose.foundation.text.KeyboardActionScope;

/** Stand-in (renderer): KeyboardActionScope under its Java name. */
public interface n1_2 extends KeyboardActionScope {
}
