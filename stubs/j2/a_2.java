package j2;

import java.util.List;

/** androidx.compose.runtime.tooling.ComposeStackTrace(frames, hasSourceInformation). */
public class a_2 {

    public final List a;
    public final boolean b;

    public a_2(List frames, boolean hasSourceInformation) {
        this.a = frames;
        this.b = hasSourceInformation;
    }
}
