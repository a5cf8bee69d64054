package w0;

/** Stand-in (renderer): FlowRowScope under its Java name (the renderer's FlowRow is a row, so its scope is the row's). */
public interface j0_2 extends androidx.compose.foundation.layout.RowScope {
}
