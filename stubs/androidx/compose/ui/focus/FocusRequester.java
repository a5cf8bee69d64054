package androidx.compose.ui.focus;

/** Stand-in (renderer): FocusRequester (p2.s_2 is its Java name). */
public class FocusRequester extends p2.s_2 {
}
