package runtime;

/** The type R8 gave Composer.Empty (t1.c_2); the marker itself is the runtime's object (t1.j_2.a). */
public class EmptyMarker extends t1.c_2 {

    protected EmptyMarker(int kind) {
        super(kind);
    }
}
