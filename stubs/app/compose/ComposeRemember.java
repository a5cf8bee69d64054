package app.compose;

/** The runtime facades (t1.p_2) under another name (runtime.ComposeRemember). */
public class ComposeRemember extends runtime.ComposeRemember {

    protected ComposeRemember() {
    }
}
