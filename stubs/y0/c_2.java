package y0;

import androidx.compose.foundation.lazy.LazyItemScope;

/** Stand-in (renderer): LazyItemScope under its Java name. */
public interface c_2 extends LazyItemScope {
}
