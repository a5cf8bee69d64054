package t3;

/**
 * Stand-in (renderer, compile-level): Compose UI's autofill manager (AndroidAutofillManager) under its Java name, as an
 * R8-merged slice fills a ViewStructure: b the structures kept by semantics id (j sets one). The renderer's views
 * fill their own structures.
 */
public class b_2 {
    public final Structures b = new Structures();

    public static final class Structures {
        private final java.util.HashMap<Integer, Object> byId = new java.util.HashMap<>();

        public void j(int semanticsId, Object structure) {
            byId.put(semanticsId, structure);
        }
    }
}
