package k1;

/** Stand-in (renderer, compile-level): foundation's text context-menu shower under its Java name: a shows the menu's data. See app.playback.h_2. */
public interface e_2 {
    Object a(app.playback.f_2 data);
}
